/*
 * No-op callback, so callers override only the button they handle.
 */
package com.zalvonix.common.core.dialog

open class CommonTipDialogCallBack : BaseCommonTipDialogFragment.BaseCommonTipDialogCallback {
    override fun onClickLeft() {

    }

    override fun onClickRight() {

    }
}
