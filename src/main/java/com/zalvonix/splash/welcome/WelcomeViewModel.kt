/*
 * Stores welcome-screen state in HcbDataStore (the saved protocol version and the agreement flag),
 * copies the stored token into HcbApp, and forwards click logs to ClickRepository. Reads block the
 * calling thread until their IO lookup finishes. Writes are only launched, so a read made right
 * after a write may not see it yet.
 */
package com.zalvonix.splash.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.datastore.HcbDataStore
import com.zalvonix.log.ClickLog
import com.zalvonix.log.ClickRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WelcomeViewModel :ViewModel(){
    private val repository = ClickRepository()

    /**
     * Returns at once; the send is cancelled if the ViewModel is cleared first.
     */
    fun sendClickLog(clickLog: ClickLog){
        viewModelScope.launch{
            repository.sendClickLog(clickLog)
        }
    }

    /**
     * Returns -1 when no version has been saved.
     */
    fun getSavedVersion():Int{
        return runBlocking {
            viewModelScope.async(Dispatchers.IO) {
                HcbDataStore.get("version", -1)
            }.await()
        }
    }

    fun saveProtocolVersion(version:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            HcbDataStore.put("version", version)
        }
    }
    /**
     * Stays false until saveAgreeProtocol's write completes.
     */
    fun isAgreeProtocol(): Boolean {
        return runBlocking {
            viewModelScope.async(Dispatchers.IO) {
                HcbDataStore.get("agree_protocol", false)
            }.await()
        }
    }
    fun saveAgreeProtocol() {
        viewModelScope.launch(Dispatchers.IO) {
            HcbDataStore.put("agree_protocol", true)
        }
    }


    /**
     * Overwrites HcbApp.token, using the empty-string default when nothing is stored.
     */
    fun getTokenFromDataStore(){
        runBlocking {
            HcbApp.token = viewModelScope.async(Dispatchers.IO) {
                HcbDataStore.get("token","")
            }.await()
        }
    }
}
