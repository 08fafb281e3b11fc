package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

/**
 * Pairs the concept with its related content records, listed under included.
 */
data class EvbeBexResponse(
    val data: EvbeBexData,
    val included: List<EvbeBexContentData>
) : BaseResponse()
