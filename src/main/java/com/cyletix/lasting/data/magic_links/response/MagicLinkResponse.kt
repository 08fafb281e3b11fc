/*
 * Response model reporting whether the magic link was sent, built on BaseResponse.
 */
package com.cyletix.lasting.data.magic_links.response

import com.cyletix.lasting.data.common.responses.BaseResponse

data class MagicLinkResponse(val sent: Boolean) : BaseResponse()
