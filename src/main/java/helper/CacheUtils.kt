package helper

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external). */
object CacheUtils {
    /** "0K" when (nearly) empty, else whole K under a megabyte, then M and G with two decimals. */
    @JvmStatic
    fun getCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { size(it) }
        val kb = bytes / 1024.0
        return when {
            kb < 1024 -> "${kb.toLong()}K"
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fM", kb / 1024)
            else -> String.format(Locale.US, "%.2fG", kb / 1024 / 1024)
        }
    }

    @JvmStatic
    fun clearCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0L else file.length()
}
