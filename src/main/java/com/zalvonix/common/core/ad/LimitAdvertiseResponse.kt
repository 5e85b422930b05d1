/*
 * Limited-time reply holding one list per slot key, each starting empty.
 */
package com.zalvonix.common.core.ad

class LimitAdvertiseResponse {

    var limitInterstitial: MutableList<TextAdvertise> = arrayListOf()

    var limitBanner: MutableList<ImageAdvertise> = arrayListOf()

    var limitSearch: MutableList<ImageAdvertise> = arrayListOf()
}
