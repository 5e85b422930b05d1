package com.zalvonix.map.search

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalvonix.common.base.HcbApp
import com.zalvonix.map.bean.SearchHistory

/**
 * Schema version 1 with no migrations; changing the entity means a version bump and a migration.
 */
@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: SearchHistoryDatabase? = null

        fun getInstance(): SearchHistoryDatabase {
            // The null check is repeated inside the lock, so a thread that saw null before locking
            // takes the database another thread built meanwhile.
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    HcbApp.context.applicationContext,
                    SearchHistoryDatabase::class.java, "search_history"
                ).build().apply {
                    INSTANCE = this
                }
            }
        }
    }
}
