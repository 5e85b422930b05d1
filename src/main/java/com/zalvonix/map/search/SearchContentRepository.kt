/*
 * Provides suspend save and query calls over the search-history DAO, which is taken lazily from
 * the shared Room database singleton on first use.
 */
package com.zalvonix.map.search

import com.zalvonix.map.bean.SearchHistory

class SearchContentRepository {

    private val db = SearchHistoryDatabase.getInstance()

    private val searchHistoryDao: SearchHistoryDao by lazy {
        db.searchHistoryDao()
    }

    suspend fun saveSearchHistory(searchHistory: SearchHistory) {
        searchHistoryDao.insertSearchHistory(searchHistory)
    }

    suspend fun querySearchHistoryList(): MutableList<SearchHistory> {
        return searchHistoryDao.querySearchHistory()
    }
}
