/*
 * Builds on the stock RxJava2CallAdapterFactory. get asks it for an adapter and wraps any adapter
 * it returns. The wrapper's adapt lets the stock adapter build the stream first, then attaches an
 * error handler that matches the stream's type. Instances come only from create(), because the
 * constructor is private.
 */
package com.cyletix.lasting.data.sources.retrofit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * RxJava 2 call adapter whose streams fail with a [RetrofitException] (HTTP, network or
 * unexpected) instead of the raw error. Calls that are not Rx types are left to other adapters.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the stock factory means the return type is not an Rx type, and returning
        // null lets Retrofit try the next registered factory.
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        /**
         * Delegated so the response body is still converted to the type the stock adapter expects.
         */
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            val wrap = { t: Throwable -> RetrofitException.asRetrofitException(t) }
            // Each branch sends the error through RetrofitException.asRetrofitException and
            // re-emits it as the same stream type. A result that matches no branch is returned
            // with no error mapping.
            return when (val adapted = wrapped.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { t: Throwable -> Single.error(wrap(t)) }
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(wrap(t)) }
                is Flowable<*> -> adapted.onErrorResumeNext { t: Throwable -> Flowable.error(wrap(t)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(wrap(t)) }
                is Completable -> adapted.onErrorResumeNext { t: Throwable -> Completable.error(wrap(t)) }
                else -> adapted
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
