/*
 * Room DAO over the search_history table. Every call suspends, inserts replace rows whose key
 * clashes, and the query returns every row with the newest operate_time first.
 */
package com.zalvonix.map.search

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.zalvonix.map.bean.SearchHistory

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = REPLACE)
    suspend fun insertSearchHistory(vararg searchHistory: SearchHistory)

    @Update
    suspend fun updateSearchHistory(vararg searchHistory: SearchHistory)

    /**
     * There is no limit, so the whole history loads at once.
     */
    @Query("select * from search_history order by operate_time desc")
    suspend fun querySearchHistory(): MutableList<SearchHistory>

    @Delete
    suspend fun deleteSearchHistory(vararg searchHistory: SearchHistory)
}
