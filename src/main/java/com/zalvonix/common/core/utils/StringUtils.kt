package com.zalvonix.common.core.utils

import android.content.res.Resources
import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class TimeType(val type: String) {
    Data("yyyy-MM-dd")
}

/**
 * Mainland mobile number: 11 digits starting with 13 to 19.
 */
fun isMobile(s: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(s)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level isMobile(String), which
 * has the same name and parameter.
 */
@JvmName("isMobileExt")
fun String.isMobile(): Boolean = isMobile(this)

/**
 * Reads "0xAARRGGBB" as well as the forms Color.parseColor takes ("#RRGGBB", "#AARRGGBB").
 */
fun parseColor(s: String): Int =
    if (s.startsWith("0x", true)) s.substring(2).toLong(16).toInt() else Color.parseColor(s)

/**
 * Named apart for the same reason as isMobileExt. parseColor reads "0x…" as a Long because "0xff…"
 * does not fit an Int. toInt keeps the low 32 bits, so alpha ff gives a negative Int.
 */
@JvmName("parseColorExt")
fun String.parseColor(): Int = parseColor(this)

/**
 * dp to px with the system density, so it needs no Context.
 */
fun getDp(v: Float): Float = v * Resources.getSystem().displayMetrics.density

/**
 * Named apart so it does not clash with getDp(Float).
 */
@JvmName("getDpExt")
fun Float.getDp(): Float = getDp(this)

/**
 * Spreads a label over the width of `width` characters with spaces between its characters, so
 * labels of different lengths line up; withColon appends "：".
 */
fun justifyString(text: String, width: Int, withColon: Boolean): CharSequence {
    val colon = if (withColon) "：" else ""
    // En spaces are half a character wide, so one character's width is two of them.
    val spaces = (width - text.length) * 2
    // A label already at or over width, or a single character, is returned unspaced. For example,
    // "姓名" at width 4 gets 4 en spaces between its two characters.
    if (spaces <= 0 || text.length < 2) return text + colon
    val gaps = text.length - 1
    val sb = StringBuilder()
    text.forEachIndexed { i, c ->
        sb.append(c)
        // Leftover spaces go to the first gaps. For example, "ABCD" at width 6 gives 4 spaces over
        // 3 gaps: 2, 1, 1.
        if (i < gaps) repeat(spaces / gaps + if (i < spaces % gaps) 1 else 0) { sb.append('\u2002') }
    }
    return sb.append(colon).toString()
}

/**
 * Plate with all but the last two characters of its number hidden, e.g. "粤B***45".
 */
fun showTruckHideLicense(plateProvince: String, plateCity: String, plateNumber: String): CharSequence {
    // coerceAtLeast is needed because repeat throws on a negative count. A number of two
    // characters or fewer is shown unmasked.
    return plateProvince + plateCity + "*".repeat((plateNumber.length - 2).coerceAtLeast(0)) + plateNumber.takeLast(2)
}

fun getTimeStrWithMilliSecond(time: Long, type: String): String {
    // A new SimpleDateFormat is made per call, so no instance is shared between threads. It uses
    // the default locale and time zone.
    return SimpleDateFormat(type, Locale.getDefault()).format(Date(time))
}
