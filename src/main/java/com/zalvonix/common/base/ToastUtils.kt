/*
 * Toast helpers on nullable strings that show the text through HcbApp's context and return it, or
 * return null without showing anything when it is null or blank.
 */
package com.zalvonix.common.base

import android.widget.Toast

fun String?.showShortToast(): String? {
    if (this.isNullOrBlank().not()) {
        Toast.makeText(HcbApp.getContext(), "", Toast.LENGTH_SHORT).apply {
            setText(this@showShortToast)
        }.show()
        return this
    } else {
        return null
    }
}

fun String?.showLongToast(): String? {
    if (this.isNullOrBlank().not()) {
        Toast.makeText(HcbApp.getContext(), this, Toast.LENGTH_LONG,).show()
        return this
    } else {
        return null
    }
}

/**
 * The extension above compiles to the same JVM name and parameter, so this one is renamed.
 */
@JvmName("showShortToastMsg")
fun showShortToast(msg: String?) {
    msg.showShortToast()
}
