/*
 * Writes an HTTP response body to a file and reports the outcome as DownloadState values. download
 * returns a cold flow: each collection builds its own OkHttpClient and runs the blocking call and
 * file copy on Dispatchers.IO through flowOn. It copies in 8 KB chunks, emits InProgress as the
 * percentage rises, then Success, or ends with Error. saveToFile uses the same copy loop but
 * reports progress through a callback.
 */
package com.zenreren.net.down

import android.util.Log
import com.zenreren.net.down.bean.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

object DownloadManager {

    /**
     * Opening FileOutputStream truncates an existing file, and both streams are closed by use even
     * when a write throws.
     */
    private fun saveToFile(body: ResponseBody, file: File, onProgress: (progress: Int) -> Unit) {
        val contentLength = body.contentLength()
        try {
            FileOutputStream(file).use { outputStream ->
                body.byteStream().use { inputStream ->
                    val buffer = ByteArray(8192)
                    var bytes = inputStream.read(buffer)
                    var bytesCopied = 0L
                    var progress = 0
                    while (bytes >= 0) {
                        outputStream.write(buffer, 0, bytes)
                        bytesCopied += bytes
                        bytes = inputStream.read(buffer)
                        // The percentage uses integer division. Example: with 1,000,000 bytes, the
                        // first 8192-byte chunk gives 819200/1000000 = 0 and the second gives 1,
                        // so the first report is 1. An unknown length of -1 makes the value
                        // negative, so nothing is reported.
                        val updatedProgress = (100 * bytesCopied / contentLength).toInt()
                        // A rise of at least one point limits reports to about 100, and a large
                        // chunk can skip several points at once.
                        if (updatedProgress - progress >= 1) {
                            Log.e(
                                "DownloadManager",
                                "Progress: $updatedProgress%, BytesCopied: $bytesCopied, Total: $contentLength"
                            )
                            onProgress(updatedProgress)
                            progress = updatedProgress
                        }
                    }
                }
            }
            Log.e("DownloadManager", "File saved: ${file.absolutePath}")
        } catch (e: IOException) {
            Log.e("DownloadManager", "Error saving file: ${e.message}", e)
            throw e // 抛出异常以便上层处理
        }
    }

    suspend fun download(url: String, file: File): Flow<DownloadState> {
        return flow {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(url).build()

            try {
                // execute blocks the thread, and use closes the response on every exit, including
                // the early returns below.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        emit(DownloadState.Error(IOException("Server returned HTTP ${response.code}")))
                        // Ends the flow without touching the file or emitting Success.
                        return@flow
                    }

                    val body: ResponseBody = response.body ?: run {
                        emit(DownloadState.Error(IOException("Empty response body")))
                        return@flow
                    }

                    val contentLength = body.contentLength()
                    var progress = 0
                    var bytesCopied = 0L
                    try {
                        FileOutputStream(file).use { outputStream ->
                            body.byteStream().use { inputStream ->
                                val buffer = ByteArray(8192)
                                var bytes = inputStream.read(buffer)
                                while (bytes >= 0) {
                                    outputStream.write(buffer, 0, bytes)
                                    bytesCopied += bytes
                                    bytes = inputStream.read(buffer)
                                    // A small body read in a single chunk jumps straight to 100
                                    // with no earlier InProgress.
                                    val updatedProgress = (100 * bytesCopied / contentLength).toInt()
                                    if (updatedProgress - progress >= 1) {
                                        Log.e(
                                            "DownloadManager",
                                            "Progress: $updatedProgress%, BytesCopied: $bytesCopied, Total: $contentLength"
                                        )
                                        emit(DownloadState.InProgress(updatedProgress))
                                        progress = updatedProgress
                                    }
                                }
                            }
                        }
                        Log.e("DownloadManager", "File saved: ${file.absolutePath}")
                    } catch (e: IOException) {
                        Log.e("DownloadManager", "Error saving file: ${e.message}", e)
                        // Rethrown so the outer catch turns it into Error, and Success below is
                        // skipped.
                        throw e
                    }
                    emit(DownloadState.Success(file))
                }
            } catch (e: Exception) {
                // Any Exception from the call or the copy becomes one Error emission that
                // completes the flow.
                emit(DownloadState.Error(e))
            }
        }.catch {
            // A malformed URL makes Request.Builder().url throw IllegalArgumentException outside
            // the try above. This operator turns that, and any other Throwable escaping the
            // builder, into Error.
            e: Throwable ->
            emit(DownloadState.Error(e))
        }.flowOn(Dispatchers.IO)
    }
}
