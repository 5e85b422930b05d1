/*
 * Button handler for a location-permission tip dialog: left only dismisses it, while right asks
 * the fragment's callback to request permission for the fragment's current location type and then
 * dismisses it.
 */
package com.zalvonix.map.limit

import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack

class LimitPermissionTipCallBack(
    private val limitPermissionTipsDialog: BaseCommonTipDialogFragment,
    private val fragment: LimitMapFragment
) : CommonTipDialogCallBack() {
    override fun onClickLeft() {
        limitPermissionTipsDialog.dismiss()
    }

    override fun onClickRight() {
        fragment.mCallBack.toRequestLocPermission(fragment.mLocationType)
        limitPermissionTipsDialog.dismiss()
    }
}
