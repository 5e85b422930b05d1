/*
 * Gives the shared DownloadService, which RetrofitManager creates lazily on first use, and returns
 * an unexecuted Call for a download URL.
 */
package com.zalvonix.common.core.download

import com.zalvonix.http.RetrofitManager
import okhttp3.ResponseBody
import retrofit2.Call

class DownloadRepository {
    private val service: DownloadService by lazy {
        RetrofitManager.getService(DownloadService::class.java)
    }

    suspend fun download(url: String): Call<ResponseBody> {
        return service.download(url)
    }
}
