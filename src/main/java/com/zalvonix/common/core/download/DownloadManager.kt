/*
 * Downloads a URL into a given file as a cold Flow of DownloadState values: InProgress
 * percentages, then either Success with the file or Error. Each call builds its own Retrofit
 * instance, with the base URL taken from the target URL, and executes the request synchronously.
 * flowOn(Dispatchers.IO) moves the request and the file writing off the collector's thread. catch
 * turns any exception thrown upstream into an Error emission.
 */
package com.zalvonix.common.core.download

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Retrofit

object DownloadManager {
    suspend fun download(url: String, file: File): Flow<DownloadState> {
        return flow {
            val response = Retrofit.Builder()
                .baseUrl(UrlUtils.getBaseUrl(url))
                .build()
                .create(DownloadService::class.java)
                .download(url)
                .execute()
            // A non-2xx response becomes an Error that carries the response description, and the
            // file is never opened.
            if (!response.isSuccessful) {
                emit(DownloadState.Error(IOException(response.toString())))
                return@flow
            }
            saveToFile(response.body()!!, file) { progress ->
                emit(DownloadState.InProgress(progress))
            }
            emit(DownloadState.Success(file))
        }.catch { error ->
            emit(DownloadState.Error(error))
        }.flowOn(Dispatchers.IO)
    }

    // Inline so that the progress listener may suspend (emit) from inside the flow builder.
    private inline fun saveToFile(responseBody: ResponseBody, file: File, progressListener: (Int) -> Unit) {
        val length = responseBody.contentLength()
        // The nested use calls close the body and the file stream even when a read or write
        // throws.
        responseBody.use { file.outputStream().use { output ->
            val input = responseBody.byteStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var count = input.read(buffer)
            var readBytesSum = 0
            var emittedProgress = 0
            while (count >= 0) {
                output.write(buffer, 0, count)
                readBytesSum += count
                count = input.read(buffer)
                // For example, 50,000 of 200,000 bytes gives 25. If contentLength is -1 (unknown),
                // the value stays negative, so no InProgress is emitted.
                val progress = (readBytesSum * 1f / length * 100).toInt()
                val progressDiff = progress - emittedProgress
                // Progress is reported only when the whole percentage rises, so there are at most
                // about 100 events, however many chunks arrive.
                if (progressDiff > 0) {
                    progressListener(progress)
                    emittedProgress = progress
                }
                Log.e("test", "progress $progress, emittedProgress $emittedProgress")
            }
        } }
    }
}
