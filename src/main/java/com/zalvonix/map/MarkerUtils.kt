package com.zalvonix.map

import android.os.Bundle
import android.os.Parcelable
import com.baidu.mapapi.map.Marker
import com.google.gson.Gson

/**
 * Read order matches setObject's branches; an Int equal to Int.MIN_VALUE is stored but reads back
 * as absent, and Gson-decoded objects come back as generic maps or lists, not their original type.
 */
fun Marker.getObject(): Any? {
    return run { extraInfo }?.run {
        return@run getParcelable<Parcelable>(KEY_PARCELABLE) ?: getString(KEY_STRING) ?: getInt(KEY_INT, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE } ?: getString(KEY_OBJECT)?.run { Gson().fromJson(this, Any::class.java) }
    }
}

fun Marker.setObject(obj: Any?) {
    // A new bundle each time, so a key left from an earlier value of another type cannot win on
    // read.
    val bundle = Bundle()
    run {
        when (obj) {
            is Parcelable -> bundle.putParcelable(KEY_PARCELABLE, obj)
            is String -> bundle.putString(KEY_STRING, obj)
            is Int -> bundle.putInt(KEY_INT, obj)
            else -> bundle.putString(KEY_OBJECT, Gson().toJson(obj))
        }
    }
    extraInfo = bundle
}

private const val KEY_PARCELABLE = "parcelable"
private const val KEY_STRING = "string"
private const val KEY_INT = "int"
private const val KEY_OBJECT = "object"
