/*
 * Gives each JavaScript-triggered page action an integer code, numbered 0x01 to 0x0B in
 * declaration order; type is a var, so it can be reassigned at runtime.
 */
package com.zalvonix.web

enum class HcbWebAction(var type: Int) {

    /*隐藏标题栏*/
    JsActionHideTitleBar(0x01),

    /*显示标题栏*/
    JsActionShowTitleBar(0x02),

    /*关闭当前页面*/
    JsActionCloseWebPage(0x03),

    /*返回上一页面*/
    JsActionGoToBackPage(0x04),

    /*微信支付（H5）*/
    JsActionGoToWeChatPay(0x05),

    /*支付宝支付（H5）*/
    JsActionGotoAliPay(0x06),

    /*跳转到小程序*/
    JsActionGotoMiniProgram(0x07),

    /*跳转到外部浏览器*/
    JsActionGoOutBrowser(0x08),

    /*退出登录*/
    JsActionLogout(0x09),

    JsActionLogOff(0x0A),

    JsActionVersionInfo(0x0B)
}
