package com.zalvonix.common.core.sdk

import android.util.Log

// Stand-in for the Umeng analytics SDK, which can't be had here: it only logs what it would report.
object UmSdk {
    /**
     * One tag for every call, so all these lines filter together.
     */
    private const val TAG = "UmSdk"

    fun preInit() {
        Log.i(TAG, "preInit")
    }

    fun init() {
        Log.i(TAG, "init")
    }

    fun onProfileSignIn(uid: Int) {
        Log.i(TAG, "onProfileSignIn uid = $uid")
    }

    fun onProfileSignOff() {
        Log.i(TAG, "onProfileSignOff")
    }
}
