package com.zalvonix.limit

/**
 * Used to register the WeChat API before any request is sent.
 */
const val S_WX_APP_ID = "YOUR_WX_APP_ID"
