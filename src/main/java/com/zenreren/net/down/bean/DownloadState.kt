/*
 * Download state: a progress value, the finished file, or the failure's throwable.
 */
package com.zenreren.net.down.bean

import java.io.File

sealed class DownloadState {
    data class InProgress(val progress: Int) : DownloadState()
    data class Success(val file: File) : DownloadState()
    data class Error(val throwable: Throwable) : DownloadState()
}
