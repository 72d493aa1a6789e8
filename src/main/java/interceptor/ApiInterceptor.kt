package interceptor

import log.LogUtils2
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the answer's HTTP status; passes both on unchanged. */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils2.log("${request.method} ${request.url}")
        val response = chain.proceed(request)
        LogUtils2.log("${response.code} ${request.url}")
        return response
    }
}
