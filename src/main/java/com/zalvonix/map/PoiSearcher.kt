/*
 * Runs a Baidu POI keyword search in a city and reports the outcome through a Callback.
 * searchKeyWord checks its inputs, creates a one-shot PoiSearch whose listener handles the single
 * answer, and then sends the request. An empty result from a search not limited to the city starts
 * the same search again with the city limit on. When results arrive, the listener tags entries
 * that share a name with circled numbers, collects the duplicated names, and calls toSaveErrorPoi
 * before onSuccess. Every failure path goes through searchNoResult, which reports only onError.
 */
package com.zalvonix.map

import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class PoiSearcher {


    /**
     * An empty keyword or city code fails at once without a request; isSearchInCity becomes the
     * option's cityLimit.
     */
    fun searchKeyWord(keyWord: String?, cityCode: String?, isSearchInCity: Boolean, callback: Callback) {
        val data = PoiNoResultBean(key = keyWord, city = cityCode)
        if (TextUtils.isEmpty(keyWord)) {
            data.reason = "no keyWord"
            searchNoResult(data, callback)
            return
        }
        if (TextUtils.isEmpty(cityCode)) {
            data.reason = "no cityCode"
            searchNoResult(data, callback)
            return
        }
        // A new PoiSearch is made per call and destroyed once it has answered; the listener
        // captures data and errorPoiMap for this one search.
        val mPoiSearch = PoiSearch.newInstance()
        val errorPoiMap: MutableMap<String, Int> = ArrayMap()
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                mPoiSearch.destroy()
                if (poiResult == null) {
                    data.reason = "no poi result"
                    searchNoResult(data, callback)
                    return
                }
                // A nonzero status fails before the error code is examined.
                if (poiResult.status != 0) {
                    data.reason = "poi result error and rCode is ${poiResult.status}, info is ${poiResult.error}"
                    searchNoResult(data, callback)
                    return
                }
                Log.e("test", "poiResult = $poiResult")
                if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    data.reason = "poi result error and info is ${poiResult.error}"
                    searchNoResult(data, callback)
                } else {
                    errorPoiMap.clear()
                    val poiList = poiResult.allPoi
                    Log.e("test", "size 1= " + poiList?.size)
                    if (poiList == null || poiList.size == 0) {
                        Log.e("test", "PoiSearcher search poiList is null")
                        // Retries once: the recursive call passes true, so an empty answer to it
                        // ends in onError.
                        if (!isSearchInCity) { // 未限定城市时没有搜到，改为限定在城市内再搜一次
                            searchKeyWord(keyWord, cityCode, true, callback)
                        } else { // 限定城市后仍没有搜到，判定为无结果
                            data.reason = "poi result without item"
                            searchNoResult(data, callback)
                        }
                    } else {
                        var isCity = false
                        val mergeList: MutableList<PoiInfo> = mutableListOf()
                        var i = 0
                        val sizeI = poiList.size
                        // Each item is compared only with the items after it; num starts at 1 for
                        // each itemI and grows with every later copy that gets numbered.
                        while (i < sizeI) {
                            val itemI = poiList[i]
                            var j = i + 1
                            var num = 1
                            val sizeJ = poiList.size
                            while (j < sizeJ) {
                                val itemJ = poiList[j]
                                // 同名地点在 tag 中追加带圈序号以示区分
                                if (TextUtils.equals(itemI.name, itemJ.name)) {
                                    // A tag that already holds the name marks an item numbered
                                    // earlier, so it is not renumbered when it becomes itemI or is
                                    // met again.
                                    if (TextUtils.isEmpty(itemI.tag) || !itemI.tag.contains(itemI.name)) {
                                        itemI.tag = itemI.name + getStringByUnicode(9312)
                                    }
                                    if (TextUtils.isEmpty(itemJ.tag) || !itemJ.tag.contains(itemJ.name)) {
                                        // Worked example: three items are named A. With i at the
                                        // first, that item gets A plus 9312, the ① code point per
                                        // the comment above. The second gets 9313 and the third
                                        // 9314, and errorPoiMap ends with A mapped to 3. Later
                                        // passes skip them because their tags now contain A.
                                        itemJ.tag = itemJ.name + getStringByUnicode(9312 + num)
                                        num++
                                        errorPoiMap[itemJ.name] = num
                                    }
                                }
                                j++
                            }
                            // Every item is kept, so mergeList has the same size as poiList;
                            // isCity is overwritten on each pass and reflects only whether the
                            // last item lacks a location.
                            mergeList.add(itemI)
                            isCity = itemI.location == null
                            i++
                        }
                        if (mergeList.isEmpty()) {
                            data.reason = "mergeList without item"
                            searchNoResult(data, callback)
                        } else {
                            // Duplicated names are reported before the list, joined by commas.
                            callback.toSaveErrorPoi(saveErrorPoiClick())
                            callback.onSuccess(mergeList, isCity)
                        }
                    }
                }
            }

            private fun saveErrorPoiClick(): String {
                val resultClick = StringBuilder()
                // Only the names are used; the counts stored as values are dropped.
                val clicks: List<String> = ArrayList(errorPoiMap.keys)
                val size = clicks.size
                for (i in 0 until size) {
                    resultClick.append(clicks[i])
                    if (i < size - 1) {
                        resultClick.append(",")
                    }
                }
                return resultClick.toString()
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
            }
        })
        val option = PoiCitySearchOption()
        option.keyword(keyWord)
        option.pageNum(0)
        // One page, page 0, of at most 10 results is requested.
        option.pageCapacity(10)
        option.city(cityCode)
        option.cityLimit(isSearchInCity)
        mPoiSearch.searchInCity(option)
    }

    /**
     * The reason bean is not passed on; a null callback gets nothing.
     */
    fun searchNoResult(reason: PoiNoResultBean, callback: Callback?) {
        callback?.onError()
    }

    interface Callback {
        fun onSuccess(poiItems: List<PoiInfo>, isCity: Boolean)
        fun onError()
        fun toSaveErrorPoi(errorPoi: String)
    }

    fun getStringByUnicode(unicode: Int): String {
        return try {
            // 0x2473 is ⑳ per the comment below. Up to it, the code point is turned into its
            // character; above it, the offset from 0x2460 is returned as decimal text, as it also
            // is when the code point is invalid.
            if (unicode > 0x2473) {
                //超出⑳的序号直接用数字表示
                (unicode - 0x2460).toString()
            } else {
                String(Character.toChars(unicode))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            (unicode - 0x2460).toString()
        }
    }
}
