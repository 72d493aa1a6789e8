/*
 * Reads one file from the app's assets into a single string, decoding with the default charset;
 * use closes the reader and stream even if reading fails.
 */
package app.picture

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetReader {
    /**
     * 从assets文件夹读取文件内容
     * @param context 上下文
     * @param fileName 文件名（包含扩展名）
     * @return 文件内容字符串
     */
    fun readAsset(context: Context, fileName: String): String {
        val inputStream = context.assets.open(fileName)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val content = bufferedReader.use { it.readText() }
        return content
    }
}
