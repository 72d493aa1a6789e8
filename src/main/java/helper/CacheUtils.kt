package helper

import android.content.Context
import java.io.File

/** Size and clearing of the app's cache folders (internal and external). */
object CacheUtils {
    fun getCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { size(it) }
        return when {
            bytes < 1024 * 1024 -> "${bytes / 1024}K"
            else -> String.format("%.1fM", bytes / 1024.0 / 1024.0)
        }
    }

    fun clearCache(context: Context) = dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }

    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
