/*
 * Response to creating quiz answers; it adds nothing to BaseResponse.
 */
package com.cyletix.lasting.legacy.webservice.data.user_quiz

import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class CreateQuizAnswersResponse : BaseResponse()
