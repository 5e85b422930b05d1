/*
 * Turns click-point ids and optional key/value data into ClickLog records and posts them on
 * FlowBus as SendClickLog events. Each overload builds its JSON param string with one shared Gson
 * instance, then funnels into addClickLogWithAllParams, which stamps the time, uid and version.
 */
package com.zalvonix.log

import android.text.TextUtils
import com.google.gson.Gson
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.limit.BuildConfig

object ClickLogUtils {

    private val gson = Gson()

    fun addClickLogWithHigherClickId(id: Int) {
        addClickLogWithAllParams(id, "")
    }

    fun addClickLogWithParam(id: Int, key: String, value: String) {
        // An empty key or value still logs the id, just with an empty param.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            //无效值直接忽略
            addClickLogWithHigherClickId(id)
            return
        }
        val map: MutableMap<String, String> = HashMap(1)
        map[key] = value
        val param = gson.toJson(map)

        addClickLogWithAllParams(id, param)
    }

    fun addClickLogWithParam(id: Int, key: Array<String>, value: Array<String>) {
        // Empty or mismatched key and value arrays drop the event entirely, unlike the single-pair
        // overload.
        if (key.isNullOrEmpty() || key.size != value.size) {
            return
        }
        val map = HashMap<String, String?>(key.size)
        for (i in key.indices) {
            // A repeated key keeps its last value.
            map[key[i]] = value[i]
        }
        val param = gson.toJson(map)
        addClickLogWithAllParams(id, param)
    }

    fun addClickLogWithParam(id: Int, params: Map<String, Any?>) {
        val param = gson.toJson(params)
        addClickLogWithAllParams(id, param)
    }

    fun addClickLogWithAllParams(id: Int, param: String) {
        val time = System.currentTimeMillis()
        val uid = HcbApp.uid
        // Every event carries the app's version code.
        val clickLog = ClickLog(id, param, uid, time, BuildConfig.VERSION_CODE)

        FlowBus.post(Event.SendClickLog(clickLog))
    }
}
