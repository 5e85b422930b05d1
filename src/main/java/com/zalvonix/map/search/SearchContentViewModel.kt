/*
 * Backs POI keyword search and search history through three LiveData fields. A keyword search goes
 * through PoiSearcher, and its results land in either the city list or the place list. History
 * entries are built from a chosen PoiInfo, then written and read through the repository inside
 * viewModelScope coroutines.
 */
package com.zalvonix.map.search

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.search.core.PoiInfo
import com.zalvonix.map.PoiSearcher
import com.zalvonix.map.bean.SearchHistory
import kotlinx.coroutines.launch

class SearchContentViewModel : ViewModel() {

    private val repository = SearchContentRepository()

    val searchHistoryLiveData = MutableLiveData<List<SearchHistory>>()
    val searchContentLiveData = MutableLiveData<List<PoiInfo>>()
    val searchContentCityLiveData = MutableLiveData<List<PoiInfo>>()
    private var mPoiSearcher: PoiSearcher? = null

    fun toSearchContent(content: String, city: String?) {
        getPoiData(content, city)
    }

    /**
     * A new searcher per call; only the latest one reports, so an older, slower search that
     * answers last cannot overwrite newer results.
     */
    private fun getPoiData(key: String, city: String?) {
        val poiReq = PoiSearcher()
        mPoiSearcher = poiReq
        poiReq.searchKeyWord(key, city, false, object : PoiSearcher.Callback {
            override fun onSuccess(poiItems: List<PoiInfo>, isCity: Boolean) {
                if (poiReq !== mPoiSearcher) return
                Log.e("test", "size = ${poiItems.size}")
                // Results go to only one list, so the other list keeps whatever an earlier search
                // posted.
                if (isCity) {
                    searchContentCityLiveData.value = poiItems
                } else {
                    searchContentLiveData.value = poiItems
                }
            }

            override fun onError() {
                if (poiReq !== mPoiSearcher) return
                // Only the place list is cleared on error, so a city list from an earlier search
                // stays posted.
                searchContentLiveData.value = emptyList()
            }

            override fun toSaveErrorPoi(poi: String) {
                //do nothing
            }

        })
    }

    fun getSearchHistoryList() {
        viewModelScope.launch {
            val response = repository.querySearchHistoryList()
            Log.e("test","response.size = ${response.size}")
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            searchHistoryLiveData.value = response
        }
    }

    fun saveSearchHistory(info: PoiInfo) {
        val historyInfo = SearchHistory()
        // Uses the same title rule as SearchContentAdapter, so the history entry matches the title
        // the result row showed.
        val title: String = if (!TextUtils.isEmpty(info.tag)) {
            if (info.tag.startsWith(info.name)) info.tag else info.name
        } else {
            info.name
        }
        historyInfo.title = title
        historyInfo.address = info.address
        historyInfo.lat = info.location.latitude
        historyInfo.lng = info.location.longitude
        historyInfo.time = System.currentTimeMillis()
        historyInfo.content = ""
        historyInfo.province = info.province
        historyInfo.city = info.city
        historyInfo.district = info.area
        // The DAO inserts with REPLACE, so an entry whose key clashes with a stored one overwrites
        // it instead of failing.
        viewModelScope.launch {
            repository.saveSearchHistory(historyInfo)
        }
    }
}
