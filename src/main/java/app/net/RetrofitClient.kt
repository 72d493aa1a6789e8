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
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val lazyHolder: Lazy<RetrofitClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }
        fun getInstance():RetrofitClient{
            return lazyHolder.value
        }
    }

    /**
     * init must run before createService or any property access. Until then these throw
     * UninitializedPropertyAccessException.
     */
    lateinit var retrofit:Retrofit
    lateinit var okHttpClient:OkHttpClient

    public fun <T> createService(tClass: Class<T>): T? {
        return retrofit.create(tClass)
    }

    fun init(url:String) {
        okHttpClient = OkHttpClient.Builder()
            .c(60, TimeUnit.SECONDS)
            .L(60, TimeUnit.SECONDS)
            .H(60, TimeUnit.SECONDS)
            .a(AuthInterceptor())
            .a(ApiInterceptor()).build()
        // Retrofit rejects a base URL whose path does not end in "/".
        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient).build()


    }

}
