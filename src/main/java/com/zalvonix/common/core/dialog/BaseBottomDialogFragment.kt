/*
 * Pins the dialog's window to the bottom edge at full screen width and content height, and applies
 * this on every resume before the base resume runs.
 */
package com.zalvonix.common.core.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

open class BaseBottomDialogFragment<T : ViewBinding> : BaseDialogFragment<T>() {
    override fun getViewBinding(): T {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        dialog!!.window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what makes it apply the new gravity
            // and size.
            dialog!!.window!!.attributes = attributes
        }
        super.onResume()

    }
}
