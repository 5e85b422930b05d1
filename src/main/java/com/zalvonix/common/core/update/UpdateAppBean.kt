package com.zalvonix.common.core.update

/**
 * versionCode 0 means there is no update to offer; isForce 1 means the update can't be put off.
 */
class UpdateAppBean {
    var versionCode: Int? = 0
    var title: String? = null
    var content: String? = null
    var versionName: String? = null
    var updateUrl: String? = null
    var imgUrl: String? = null
    /**
     * An Int here; the dialog reads "isForce" from its bundle as a Boolean.
     */
    var isForce: Int = 0
}
