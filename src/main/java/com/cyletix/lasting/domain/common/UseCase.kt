/*
 * Base class for use cases, where subclasses implement execute. Callers run a use case either on
 * DefaultScheduler, with results delivered through LiveData, or synchronously through executeNow.
 * Both paths log any exception and map it to a Result through getError.
 */
package com.cyletix.lasting.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data_source.extensions.logException

abstract class UseCase<P, R> {

    private val taskScheduler = DefaultScheduler

    operator fun invoke(parameters: P, result: MutableLiveData<Result<R>>) {
        // This value is set synchronously, so invoke must run on the main thread. The later
        // outcome arrives from the worker thread through postValue.
        result.value = Result.Loading()
        try {
            taskScheduler.execute {
                try {
                    execute(parameters).run {
                        result.postValue(Result.Success(this))
                    }
                } catch (e: Exception) {
                    e.logException().run {
                        result.postValue(getError(this))
                    }
                }
            }
        } catch (e: Exception) {
            e.logException().run {
                result.postValue(getError(this))
            }
        }
    }

    operator fun invoke(parameters: P): LiveData<Result<R>> {
        val result = MutableLiveData<Result<R>>()
        invoke(parameters, result)
        return result
    }

    fun executeNow(parameters: P): Result<R> {
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            e.logException().run { getError(this) }
        }
    }

    @Throws(RuntimeException::class, Result.ServerException::class)
    protected abstract fun execute(parameters: P): R

    /**
     * Only server and network exceptions keep their details. Anything else, including a subclass's
     * requireNotNull failure, becomes a fixed Unknown message.
     */
    private fun getError(exception: Exception): Result<R> {
        return when (exception) {
            is Result.ServerException ->
                Result.Server(exception.code, exception.error)

            is Result.NetworkException ->
                Result.Network(exception.error)

            else -> Result.Unknown("An error occurred, please try again.")
        }
    }
}
