package networkretry

import app.remoteconfig.RemoteConfigValues
import timber.log.Timber
import com.cyletix.lasting.data_source.remote.utils.annotations.Retry
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import okio.Timeout

//Custom CallAdapter that wraps a Call with a retry-handling Call implementation. Fires retry requests immediately until the number of retries is exceeded.
class RetryCallAdapterFactory : CallAdapter.Factory() {

    /** Receives the annotations on the service interface for each method and uses them to return a new CallAdapter. */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Only methods carrying @Retry get retries, and only while remote config enables retry
        // logic.
        val hasRetryAnnotation = annotations.firstOrNull { it is Retry } != null

        //Use retry strategy if retries are enabled.
        val retries = if (hasRetryAnnotation && RemoteConfigValues.useRetryLogic) {
            RemoteConfigValues.retryCount
        } else {
            0
        }

        Timber.tag("RetryCallAdapterFactory")
        Timber.d("Starting a CallAdapter with [$retries] retries.")

        // Passing this makes Retrofit skip this factory and use the next one, so return types
        // adapt as usual around the retrying call.
        return RetryCallAdapter(retrofit.nextCallAdapter(this, returnType, annotations), retries)
    }

    //The delegating CallAdapter
    class RetryCallAdapter<R, T>(private val delegate: CallAdapter<R, T>, private val maxRetries: Int) : CallAdapter<R, T> {

        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<R>): T {
            //Wrap the call object with a retry-handler. If no retries were specified and/or no @Retry annotation was found use normal call.
            val retryCall = if (maxRetries > 0) RetryCall(call, maxRetries) else call

            return delegate.adapt(retryCall)
        }
    }

    //The delegating Call - Does nothing but forward calls. Issues another request if the callback receives an error and retries > 0
    class RetryCall<R>(private val delegate: Call<R>, private val maxRetries: Int) : Call<R> {

        /**
         * Synchronous execution makes a single attempt; only enqueue retries.
         */
        override fun execute(): Response<R> {
            return delegate.execute()
        }

        override fun enqueue(callback: Callback<R>) {
            // The callback keeps the original call so each retry can clone a fresh, unexecuted
            // copy.
            delegate.enqueue(RetryCallback(delegate, callback, maxRetries))
        }

        override fun isExecuted(): Boolean {
            return delegate.isExecuted
        }

        override fun cancel() {
            delegate.cancel()
        }

        override fun isCanceled(): Boolean {
            return delegate.isCanceled
        }

        override fun clone(): Call<R> {
            // Clones keep the retry wrapper, so they retry too.
            return RetryCall<R>(delegate.clone(), maxRetries)
        }

        override fun request(): Request {
            return delegate.request()
        }

        override fun timeout(): Timeout {
            return delegate.timeout()
        }
    }

    //The delegating CallBack - Does not forward calls if it failed but executes the call again if the number of retries is not yet exceeded
    class RetryCallback<T>(private val call: Call<T>, private val callback: Callback<T>, private val maxRetries: Int) : Callback<T> {
        /**
         * One counter per enqueue, shared by all attempts, since retry() re-enqueues this same
         * callback.
         */
        private val retryCount: AtomicInteger = AtomicInteger(0)

        override fun onFailure(call: Call<T>, e: Throwable) {
            Timber.tag("RetryCallAdapterFactory")
            Timber.d("Call failed with message: ${e.message}")

            // With maxRetries = 2, failures 1 and 2 retry and failure 3 reports a
            // TimeoutException, so there are at most 3 attempts. A cancelled call is not retried.
            if (call.isCanceled || this.call.isCanceled) {
                callback.onFailure(call, e)
            } else if (retryCount.incrementAndGet() <= maxRetries) {
                retry()
            } else {
                if (maxRetries > 0) {
                    Timber.tag("RetryCallAdapterFactory")
                    Timber.d("No retries left sending timeout up.")
                    callback.onFailure(call, TimeoutException("No retries left after $maxRetries attempts."))
                } else {
                    // With zero retries the original error passes through unchanged.
                    callback.onFailure(call, e)
                }
            }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Unsuccessful responses use up retries too. Once they run out, the last such response
            // is delivered as a response, not as a failure.
            if (!response.isSuccessful && retryCount.incrementAndGet() <= maxRetries) {
                Timber.tag("RetryCallAdapterFactory")
                Timber.d("Call with no success result code: {} ${response.code()}")
                retry()
            } else {
                callback.onResponse(call, response)
            }
        }

        private fun retry() {
            Timber.tag("RetryCallAdapterFactory")
            Timber.i("Retrying ${retryCount.get()}/${maxRetries}...")

            // A Call runs only once, so each attempt enqueues a clone; callbacks then receive that
            // clone as their call.
            call.clone().enqueue(this)
        }
    }
}
