/*
 * Wraps Retrofit's RxJava 2 adapter so that every Single, Observable or Completable it builds
 * reports errors as a new RuntimeException caused by the original error. get asks the RxJava
 * factory for an adapter and wraps it. adapt lets that adapter build the reactive type, then
 * attaches the error mapping, and any other adapted value passes through unchanged.
 */
package networkretry

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

class RxCallAdapterFactory : CallAdapter.Factory() {
    private val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
         // Returns null when the RxJava factory cannot handle the return type, so Retrofit moves
         // on to its next factory.
         val nextCallAdapter = rxFactory.get(returnType, annotations, retrofit) as? CallAdapter<Any, Any> ?: return null
        return RxWrappedCallAdapter(nextCallAdapter)
    }

    // wrapper adapter to intercept Singles, Observables and Completables
    class RxWrappedCallAdapter<R>(
        private val wrapped: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // Get the "tweaked" return type (Single, Observable, Completable, etc.)
            val adapted = wrapped.adapt(call)

            return when (adapted) {
                is Single<*> -> {
                    // For example, an IOException from the call reaches subscribers as a
                    // RuntimeException with no message whose getCause() is that IOException.
                    adapted.onErrorResumeNext { err: Throwable ->
                        Single.error(RuntimeException().also { it.initCause(err) })
                    }
                }

                is Observable<*> -> {
                    // Observable
                    (adapted).onErrorResumeNext { err: Throwable ->
                        Observable.error(RuntimeException().also { it.initCause(err) })
                    }
                }

                is Completable -> {
                    // Completable
                    (adapted).onErrorResumeNext { err: Throwable ->
                        Completable.error(RuntimeException().also { it.initCause(err) })
                    }
                }

                else -> {
                    // leave other adapters untouched
                    adapted
                }
            }
        }

        override fun responseType(): Type = wrapped.responseType()
    }
}
