/*
 * Builds one OkHttp client and one Retrofit instance for each object and hands out typed service
 * implementations from them. When a token is given to the constructor, an interceptor adds it to
 * every outgoing request. Retrofit combines that client with an Rx call adapter that handles
 * errors, a Gson converter built from the shared GsonHelper instance, and a resolved base URL. All
 * setup happens in init, so createService can be called straight after construction.
 */
package com.cyletix.lasting.data.sources.common.base

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.data.sources.retrofit.RxErrorHandlingCallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base Retrofit 2 API client
 * */
@Deprecated("Use BaseApiClient in shared module")
class BaseApiClient constructor(authToken: String? = null, userId: Long? = null) {

    private val okHttpClient: OkHttpClient
    private var gson: Gson = GsonHelper.gsonBuilder
    private val mRetrofit: Retrofit

    init {
        okHttpClient = OkHttpClient.Builder()
                .run {
                    connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    // Unlike the other two timeouts, the write timeout is in minutes, so
                    // WRITE_TIMEOUT of 15 means fifteen minutes, while connect and read allow 30
                    // seconds each.
                    writeTimeout(WRITE_TIMEOUT, TimeUnit.MINUTES)

                    // A null authToken lets each request pass unchanged; otherwise a rebuilt copy
                    // carries the Authorization header.
                    addInterceptor { chain ->
                        val newRequest = if (authToken != null) chain.request().newBuilder()
                                .addHeader(AUTH_HEADER_KEY, "Bearer: $authToken").build() else chain.request()
                        chain.proceed(newRequest)
                    }

                    build()
                }

        mRetrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .baseUrl(app.setup.BackendUrl.resolve(BASE_URL))
                .client(okHttpClient)
                .build()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return mRetrofit.create(serviceClass)
    }

    companion object {

        private val TAG: String = BaseApiClient::class.java.name

        const val CONNECT_TIMEOUT: Long = 30
        const val READ_TIMEOUT: Long = 30
        const val WRITE_TIMEOUT: Long = 15

        private const val AUTH_HEADER_KEY = "Authorization"

        // Production server base url
        private const val BASE_URL = "https://api.app.example/api/v1/"
    }

}
