/*
 * Inspects each response coming back through the OkHttp chain. On HTTP success with a non-empty
 * body, it parses the body as JSON; when the "code" field is 401, it logs the request and shows a
 * re-login dialog, and parse errors are only logged. Reading the body consumes it, so the text is
 * wrapped into a new body on a rebuilt response.
 */
package app.net

import android.util.Log
import dialogs.DialogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        val body = response.body
        // string() reads the whole stream and closes it, which is why the text is kept and
        // re-attached below.
        var responseBody = body?.string()
        if (response.isSuccessful) {
            if (!responseBody.isNullOrEmpty()) {
                try {
                    val jsonObject = JSONObject(responseBody)
                    // optInt yields 0 when "code" is missing or not numeric, so such bodies never
                    // trigger the dialog.
                    val errorCode = jsonObject.optInt("code")
                    if (errorCode == 401) {
                        Log.e(
                            "登录失效401",
                            "Response code: ${response.code}, body: $responseBody,url:${originalRequest.url}"
                        )
                        DialogUtils.showMessage("登录失效，请重新登录", true)
                    }
                } catch (e: Exception) {
                    Log.e("登录失效401", "解析响应体时发生错误: $e")
                }
            }
        }

        // 重新构建响应，添加回响应体数据
        val newResponseBody = responseBody?.let { it.toResponseBody(body?.contentType()) }

        // 返回修改后的响应
        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }

}
