/*
 * Splash reply holding its image advertisements, starting as an empty list.
 */
package com.zalvonix.common.core.ad

class SplashAdvertiseResponse {

    var splash: MutableList<ImageAdvertise> = arrayListOf()
}
