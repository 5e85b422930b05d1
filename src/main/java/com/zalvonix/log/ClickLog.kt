/*
 * Carries one click event's point id, param string, user id, time and app version.
 */
package com.zalvonix.log

class ClickLog(val point: Int, val param: String, val uid: Int, val time: Long, val ver: Int) {

    override fun toString(): String {
        return "point: $point, param:$param, uid:$uid, time:$time, ver:$ver"
    }
}
