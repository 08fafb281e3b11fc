/*
 * Declares a parameterless marker annotation for functions, retained at runtime so reflection can
 * detect it.
 */
package com.cyletix.lasting.data_source.remote.utils.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Only its presence on a function carries meaning, since it declares no parameters.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry
