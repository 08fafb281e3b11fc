/*
 * A response base that adds an optional id and an overridable type.
 */
package com.cyletix.lasting.data.common.responses

abstract class BaseDataResponse(
    val id: Long? = null,
    open val type: String? = null,
) : BaseResponse()
