/*
 * Base for response models that add an optional id and an overridable type.
 */
package com.cyletix.lasting.data.common.data

abstract class BaseDataResponse(
    val id: Long? = null,
    open val type: String? = null
): BaseResponse()
