/*
 * Serializes objects with one shared Gson and can reindent the result through org.json. formatJson
 * chooses object or array parsing from the first character, returns other text unchanged, and
 * returns an empty string when parsing fails.
 */
package app.picture

import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    val gson = Gson()

    fun formatJson(message: String?, indentSpaces: Int = 4): String {
        if (message.isNullOrEmpty()) return ""
        return try {
            when {
                // Leading whitespace skips both branches, so such text comes back as it is.
                message.startsWith("{") -> JSONObject(message).toString(indentSpaces)
                message.startsWith("[") -> JSONArray(message).toString(indentSpaces)
                else -> message
            }
        } catch (e: JSONException) {
            ""
        }
    }

    /*
    * format 是否格式化
    * */
    fun toJson2(data: Any?, format:Boolean = false): String {
        if (data == null) return ""
        if (format) {
            return formatJson(gson.toJson(data))
        } else {
            return gson.toJson(data)
        }
    }
}
