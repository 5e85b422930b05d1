package com.zalvonix.common.core

import android.text.Editable
import android.text.TextWatcher

/**
 * Every method is empty, so a subclass overrides only the one it needs.
 */
open class HcbTextWatcher : TextWatcher {
    /**
     * Kotlin classes are final by default, so the class is open; overrides stay open.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
