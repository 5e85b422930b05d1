/*
 * Accepts a phone number only if it passes isMobile and also equals mSmsPhoneNum exactly, as
 * checked by TextUtils.equals.
 */
package com.zalvonix.user.logoff

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.zalvonix.common.core.utils.isMobile

class LogoffViewModel : ViewModel() {

    private val mSmsPhoneNum = "13800000000"

    fun checkInputPhoneNum(phoneNum: String): Boolean {
        return phoneNum.isMobile() && TextUtils.equals(phoneNum, mSmsPhoneNum)
    }

    fun logoffAccount(code: String, phoneNum: String) {

    }
}
