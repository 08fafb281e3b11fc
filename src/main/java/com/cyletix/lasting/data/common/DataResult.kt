/*
 * Callback contract that reports either a success value or an error; both arguments default to
 * null when omitted.
 */
package com.cyletix.lasting.data.common

import java.io.Serializable

interface DataResult<TModel: Any, TError: Any>: Serializable {
    fun success(result: TModel? = null)
    fun error(error: TError? = null)
}
