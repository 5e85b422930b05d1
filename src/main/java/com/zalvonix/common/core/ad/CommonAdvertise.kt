package com.zalvonix.common.core.ad

/**
 * Fields default to zero or empty strings and have no public setters, so values come only from
 * deserialization.
 */
open class CommonAdvertise {

    var adId: Int = 0
        private set

    val originalId: String = ""  //原始adID

    /**
     * 打开类型；
    * 0 不打开，1 打开链接并且退到后台(url),
    * 2 打开链接不退到后台(url), 3 打开应用内的页面（并且不退到后台,目前只支持applyList，其他页面不支持）
    */
    var openType: Int = 0  //是否打开
        private set

    var openWay: Int = 0   //打开方式；1、applyList； 2、系统浏览器； 3、webview加载
        private set

    val url: String = ""

    /**
     *  1代表跳转国内网站
     *  2代表跳转国内苹果市场，3代表跳转国际 google play市场，4代表跳转其他国外市场。
     */
    val param: String = ""

    /**
     * This is the only field that callers can change after parsing.
     */
    var displayType: Int = 0   //展示方式；0代表普通展示，1代表左滑右滑
}
