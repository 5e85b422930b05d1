/*
 * States that DownloadManager emits: the finished file, a failure, or a whole-number percentage.
 */
package com.zalvonix.common.core.download

import java.io.File

sealed class DownloadState {
    data class Success(val file: File) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
    data class InProgress(val progress: Int) : DownloadState()
}
