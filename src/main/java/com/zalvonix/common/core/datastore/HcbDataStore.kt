/*
 * get and put choose the typed SharedPreferences call by the runtime type of the default or the
 * value, and both run on the IO dispatcher.
 */
package com.zalvonix.common.core.datastore

import android.content.Context
import com.zalvonix.common.base.HcbApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Persistent key/value store for Int, Boolean and String values, kept in the app's
 * SharedPreferences.
 */
object HcbDataStore {
    /**
     * Read again on each access from the private file hcb_data_store.
     */
    private val preferences
        get() = HcbApp.context.getSharedPreferences("hcb_data_store", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: String, default: T): T = withContext(Dispatchers.IO) {
        // Anything that is not an Int or a Boolean is cast to String, so a Long default throws
        // ClassCastException.
        when (default) {
            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            else -> preferences.getString(key, default as String)
        } as T
    }

    suspend fun <T> put(key: String, value: T) = withContext(Dispatchers.IO) {
        // commit writes synchronously, and its Boolean becomes put's result.
        preferences.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value as String)
            }
        }.commit()
    }
}
