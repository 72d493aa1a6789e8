/*
 * Holds one process-wide Retrofit and OkHttpClient pair on a lazily created singleton. init(url)
 * must run before any create-style call, because the lateinit fields otherwise throw
 * UninitializedPropertyAccessException. Every service factory, under each alias, forwards to
 * createService on the shared Retrofit.
 */
package app.net

import interceptor.ApiInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient private constructor() {
    companion object{
        /**
         * SYNCHRONIZED lazy builds the instance once even when several threads reach it first at
         * the same time.
         */
        val lazyHolder: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }
        @JvmName("instance")
        fun getInstance():RetrofitClient{
            return lazyHolder
        }
        // Callers reach the one instance under these spellings too.
        val instance: RetrofitClient get() = lazyHolder
        @JvmName("holder") fun getLazyHolder() = lazyHolder
    }

    lateinit var retrofit:Retrofit
    lateinit var okHttpClient:OkHttpClient

    public fun <T> createService(tClass: Class<T>): T {
        return retrofit.create(tClass)
    }

    fun <T> create(tClass: Class<T>): T = createService(tClass)
    fun <T> getService(tClass: Class<T>): T = createService(tClass)
    fun <T> apiService(tClass: Class<T>): T = createService(tClass)
    fun <T> getApiService(tClass: Class<T>): T = createService(tClass)

    /**
     * Calling init again replaces both clients; services created earlier keep the old ones.
     */
    fun init(url:String) {
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(ApiInterceptor()).build()
        // Retrofit rejects a base URL whose path does not end in "/", throwing
        // IllegalArgumentException here.
        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient).build()


    }

}
