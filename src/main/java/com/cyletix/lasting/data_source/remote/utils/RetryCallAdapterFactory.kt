/*
 * Builds Retrofit call adapters that re-send failed asynchronous requests for service methods
 * carrying the Retry annotation. The get method fixes a retry limit from the annotation and remote
 * config. RetryCallAdapter wraps the Call in a RetryingCall only when that limit is positive. On
 * enqueue, RetryingCall installs a RetryCallback, which counts attempts and re-enqueues clones of
 * the original call until the limit is spent.
 */
package com.cyletix.lasting.data_source.remote.utils

import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.data_source.remote.utils.annotations.Retry
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber
import java.lang.reflect.Type
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adapts a Call into a retrying Call.
 *
 * The remote config [RemoteConfig.useRetryLogic] will disable/enable the retry logic
 * and [RemoteConfig.retryCount] will set the max retry count.
 */
class RetryCallAdapterFactory : CallAdapter.Factory() {

    /**
     * The limit is read once, when Retrofit asks for the adapter, so later remote config changes
     * do not affect adapters that already exist. Methods without Retry still get a wrapper, but
     * with zero retries it passes the call through.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val retry = getRetry(annotations)
        val maxRetries = if (retry != null && RemoteConfig.useRetryLogic) RemoteConfig.retryCount else 0
        Timber.tag(TAG).d("Starting a CallAdapter with [$maxRetries] retries.")
        // nextCallAdapter skips this factory and finds the next one able to handle the return
        // type, so that adapter still does the real adaptation.
        val delegated = retrofit.nextCallAdapter(this, returnType, annotations)
        return RetryCallAdapter(delegated, maxRetries)
    }

    private fun getRetry(annotations: Array<Annotation>): Retry? {
        for (annotation in annotations) {
            if (annotation is Retry) {
                return annotation
            }
        }
        return null
    }

    class RetryCallAdapter<R, T>(
        private val delegated: CallAdapter<R, T>,
        private val maxRetries: Int
    ) : CallAdapter<R, T> {

        override fun responseType(): Type = delegated.responseType()

        /**
         * RetryingCall wraps the Call before the delegate adapts it, so whatever type the delegate
         * produces carries the retry behaviour.
         */
        override fun adapt(call: Call<R>): T {
            return delegated.adapt(
                if (maxRetries > 0) RetryingCall(call, maxRetries) else call
            )
        }
    }

    class RetryingCall<R>(
        private val delegated: Call<R>,
        private val maxRetries: Int
    ) : Call<R> {

        private val isExecuted = delegated.isExecuted
        private val isCanceled = delegated.isCanceled

        /**
         * execute runs the call once with no retries; only enqueue goes through RetryCallback.
         */
        override fun execute(): Response<R> = delegated.execute()

        override fun enqueue(callback: Callback<R>) {
            delegated.enqueue(RetryCallback(delegated, callback, maxRetries))
        }

        override fun cancel() = delegated.cancel()

        /**
         * The clone keeps the same limit, so calls cloned by callers retry as well.
         */
        override fun clone(): Call<R> = RetryingCall(delegated.clone(), maxRetries)

        override fun request(): Request = delegated.request()

        override fun isExecuted(): Boolean = delegated.isExecuted

        override fun isCanceled(): Boolean = delegated.isCanceled

        override fun timeout(): Timeout = delegated.timeout()
    }

    class RetryCallback<T>(
        private val call: Call<T>,
        private val callback: Callback<T>,
        private val maxRetries: Int
    ) : Callback<T> {

        /**
         * The same callback instance is re-enqueued on every retry, so this counter spans all
         * attempts of one enqueue.
         */
        private val retryCount = AtomicInteger(0)

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // With maxRetries 2, the first two unsuccessful responses raise the count to 1 and
            // then 2 and trigger retries. The third raises it to 3, and its response is passed to
            // the callback, so a request is sent at most three times.
            if (!response.isSuccessful && retryCount.incrementAndGet() <= maxRetries) {
                Timber.tag(TAG).d("Call with no success result code: {} " + response.code())
                retryCall()
            } else {
                callback.onResponse(call, response)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Timber.tag(TAG).d("Call failed with message: " + t.message)
            // A cancelled call is reported at once and never retried, whether the cancel reached
            // this attempt or the original call.
            if (call.isCanceled || this.call.isCanceled) {
                callback.onFailure(call, t)
            } else if (retryCount.incrementAndGet() <= maxRetries) {
                retryCall()
            } else {
                // When retries were allowed and all were used, the last throwable is replaced by a
                // TimeoutException.
                if (maxRetries > 0) {
                    // A request has been retried but failed after the retries
                    Timber.tag(TAG).d("No retries left sending timeout up.")
                    callback.onFailure(
                        call,
                        TimeoutException("No retries left after $maxRetries attempts.")
                    )
                } else {
                    // The retry logic was disabled
                    callback.onFailure(call, t)
                }
            }
        }

        /**
         * A Call can be enqueued only once, so each retry enqueues a fresh clone of the original
         * call.
         */
        private fun retryCall() {
            Timber.tag(TAG).i("Retrying ${retryCount.get()}/$maxRetries...")
            call.clone().enqueue(this)
        }
    }

    companion object {
        private const val TAG = "RetryCallAdapterFactory"

        fun create(): RetryCallAdapterFactory {
            return RetryCallAdapterFactory()
        }
    }
}
