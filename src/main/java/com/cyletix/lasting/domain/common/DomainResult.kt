/*
 * Serializable callback pair that receives either a successful model or an error.
 */
package com.cyletix.lasting.domain.common

import java.io.Serializable

interface DomainResult<TModel, TError> : Serializable {

    fun success(result: TModel)

    fun error(error: TError)
}
