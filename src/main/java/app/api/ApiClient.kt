/*
 * Builds the Gson instance and Retrofit client once and shares them through the companion with
 * every API class here. Each request passes two OkHttp interceptors in order: the first sets a
 * JSON Content-Type, the second adds an Authorization header. That header is read from
 * DataController when the request is sent, so a new token applies without rebuilding the client.
 * Callbacks are delivered on the main looper.
 */
package app.api

import app.adapters.DefaultTypeAdapters
import app.controller.DataController
import networkretry.RxCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class ApiClient {
    companion object {
        val gson = DefaultTypeAdapters.createGson()

        val retrofit = run {
            val httpClient = OkHttpClient.Builder().apply {
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
                // Writes may take up to 15 minutes, against 30 seconds for connecting and reading.
                writeTimeout(15, TimeUnit.MINUTES)

                addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    val requestBuilder = request.newBuilder()
                    requestBuilder.header("Content-Type", "application/json")
                    requestBuilder.method(request.method, request.body)
                    chain.proceed(requestBuilder.build())
                })

                addInterceptor(Interceptor { chain ->
                    val mDataController = DataController.getInstance()
                    val authToken = mDataController.authToken
                    // A null or blank token, e.g. "  ", sends the request without Authorization;
                    // addHeader appends rather than replaces.
                    val storedTokenIsEmpty = !(authToken != null && !authToken.isBlank())

                    var request = chain.request()
                    if (!storedTokenIsEmpty) {
                        request = request.newBuilder()
                            .addHeader("Authorization", "Bearer: $authToken")
                            .build()
                    }
                    chain.proceed(request)
                })
            }.build()

            // The same gson serves as the converter here and for error bodies in ApiCallback, so
            // both parse alike.
            Retrofit.Builder()
                .addCallAdapterFactory(RxCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .baseUrl(app.setup.BackendUrl.resolve("https://api.app.example/api/v1/"))
                .client(httpClient)
                // Handlers touch views: they are answered on the main thread, as Retrofit does on a
                // device (it picks the main thread only when it detects Dalvik).
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .build()
        }
    }

    object ServiceFactory {
        /**
         * Each call returns a new proxy backed by the shared Retrofit instance.
         */
        fun <T> createService(serviceClass: Class<T>): T {
            return retrofit.create(serviceClass)
        }
    }
}
