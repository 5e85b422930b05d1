/*
 * Image advertisement that adds an image string and a read-only adMark code.
 */
package com.zalvonix.common.core.ad

class ImageAdvertise : CommonAdvertise() {

    val img: String = ""

    var adMark: Int = 0
        private set
    /**
     *  -1--进入首页会出现的大弹窗（优选 banner）
     *  0; 1-----优选Banner（没看到有用到）
     *  2-----广告Banner
     *  3---倒计时Banner（没看到有用到）
     */
}
