/*
 * Handles the two buttons of a GPS prompt dialog: the left button only closes it, and the right
 * one opens the system location-source settings screen and then closes it.
 */
package com.zalvonix.map.limit

import android.content.Intent
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack

class GpsRequestTipCallBack(
    private val gpsDialogFragment: BaseCommonTipDialogFragment,
    private val fragment: LimitMapFragment,
) : CommonTipDialogCallBack() {
    override fun onClickLeft() {
        gpsDialogFragment.dismiss()
    }

    override fun onClickRight() {
        //打开GPS设置界面
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The settings screen is started through the map fragment, and the dialog is dismissed
        // only after this launch call returns.
        fragment.startActivity(intent)
        gpsDialogFragment.dismiss()
    }
}
