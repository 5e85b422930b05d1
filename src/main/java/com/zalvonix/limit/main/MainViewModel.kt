/*
 * Sends click logs to ClickRepository from the ViewModel's coroutine scope, so a send still
 * running is cancelled when the ViewModel is cleared.
 */
package com.zalvonix.limit.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvonix.http.HttpResponse
import com.zalvonix.log.ClickLog
import com.zalvonix.log.ClickRepository
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    private var repository = ClickRepository()

    fun sendClickLog(clickLog: ClickLog) {
        viewModelScope.launch {
            repository.sendClickLog(clickLog)

        }
    }
}
