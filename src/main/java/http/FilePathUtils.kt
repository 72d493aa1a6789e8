package http

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Request bodies for CocalApiService: maps and arrays as JSON, files as multipart "file" parts.
 * Callers reach the same three builders under several names.
 */
object FilePathUtils {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic fun toRequestBody(params: Map<*, *>): RequestBody = Gson().toJson(params).toRequestBody(JSON)
    @JvmStatic fun createBody(params: Map<*, *>) = toRequestBody(params)
    @JvmStatic fun mapToBody(params: Map<*, *>) = toRequestBody(params)
    @JvmStatic fun toJsonString(params: Map<*, *>) = toRequestBody(params)
    @JvmStatic fun convert(params: Map<*, *>) = toRequestBody(params)
    @JvmStatic fun json(params: Map<*, *>) = toRequestBody(params)
    @JvmStatic fun mapToJsonBody(params: Map<*, *>) = toRequestBody(params)

    @JvmStatic fun arrayToBody(items: Array<*>): RequestBody = Gson().toJson(items).toRequestBody(JSON)
    @JvmStatic fun toJsonArray(items: Array<*>) = arrayToBody(items)
    @JvmStatic fun toParam(items: Array<*>) = arrayToBody(items)
    @JvmStatic fun arrayToJsonBody(items: Array<*>) = arrayToBody(items)
    @JvmStatic fun createJsonArrayRequestBody(items: Array<*>) = arrayToBody(items)

    /** The file at [path] as form part "file", typed from its name. */
    @JvmStatic fun toPart(path: String): MultipartBody.Part {
        val file = File(path)
        val type = (java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type))
    }

    @JvmStatic fun createPart(path: String) = toPart(path)
}
