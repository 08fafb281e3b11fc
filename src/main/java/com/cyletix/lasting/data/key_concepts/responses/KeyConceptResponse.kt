/*
 * Body of one key concept, with its content entries sent alongside as included.
 */
package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class KeyConceptResponse(
    val data: KeyConceptData,
    val included: List<KeyConceptContentData>
) : BaseResponse()
