/*
 * Lets use cases that take Unit be invoked without an argument, by forwarding to UseCase's own
 * invoke overloads.
 */
@file:JvmName("UseCaseKt")

package com.cyletix.lasting.domain.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyletix.lasting.data.common.Result

operator fun <R> UseCase<in Unit, R>.invoke(): LiveData<Result<R>> {
    return invoke(Unit)
}

operator fun <R> UseCase<in Unit, R>.invoke(result: MutableLiveData<Result<R>>) {
    invoke(Unit, result)
}
