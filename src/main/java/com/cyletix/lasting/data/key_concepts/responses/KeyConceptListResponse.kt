/*
 * Body of the key-concept list request; data is null when absent.
 */
package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class KeyConceptListResponse(
    val data: List<KeyConceptData>?
) : BaseResponse()
