/*
 * Retrofit endpoint that takes a full URL. @Streaming leaves the body unbuffered, so a large file
 * is read as a stream.
 */
package com.zalvonix.common.core.download

import com.zalvonix.http.BaseService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService : BaseService {
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
