/*
 * Downloads into a.apk in the app's external files directory. Every DownloadState is pushed to
 * downloadLiveData and logged. Collection runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.zalvonix.common.core.download

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvonix.common.base.HcbApp
import java.io.File
import kotlinx.coroutines.launch

class DownloadViewModel : ViewModel() {
    private var repository = DownloadRepository()
    val downloadLiveData: MutableLiveData<DownloadState> = MutableLiveData()

    fun download(url: String) {
        viewModelScope.launch {
            val downloadFlow = DownloadManager.download(
                url = url,
                file = File(HcbApp.getContext().getExternalFilesDir(null), "a.apk")
            )

            // The collector runs on viewModelScope's main dispatcher, because flowOn affects only
            // upstream work. This is why setting value directly is allowed here.
            downloadFlow.collect { state ->
                downloadLiveData.value = state
                when (state) {
                    is DownloadState.Success -> {
                        Log.d("~~~", "download finished.")
                    }
                    is DownloadState.Error -> Log.d("~~~", "download error: ${state.throwable}.")
                    is DownloadState.InProgress -> Log.d("~~~", "download in progress: ${state.progress}.")
                }
            }
        }
    }
}
