/*
 * Type checks for Result, where isLoading holds only for a Loading whose flag is set.
 */
@file:JvmName("ResultKt")

package com.cyletix.lasting.data.common

val Result<*>.failed
    get() = this is Result.Error

val Result<*>.succeeded
    get() = this is Result.Success

val Result<*>.isLoading
    get() = this is Result.Loading && isLoading
