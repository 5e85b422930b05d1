/*
 * Copies a response body into a file named a.apk in the app's external files directory, in
 * 4096-byte chunks. It reports success as a Boolean instead of throwing an IOException. Both
 * streams are closed in the finally block, whether the copy succeeds or fails.
 */
package com.zalvonix.common.core.download

import com.zalvonix.common.base.HcbApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class DownloadFileUtils {
    fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        return try {
            val externalFilesDir = HcbApp.getContext().getExternalFilesDir(null)
            val apkFile = File(externalFilesDir?.path + File.separator + "a.apk")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            return try {
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(apkFile)
                while (true) {
                    // read returns -1 at end of stream; otherwise it returns how many bytes it
                    // placed into the buffer.
                    val read: Int = inputStream!!.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    // Only the bytes just read are written, because the last chunk usually fills
                    // part of the buffer.
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }
}
