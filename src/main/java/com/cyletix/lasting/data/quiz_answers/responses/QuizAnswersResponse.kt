/*
 * Response body listing quiz answer records, empty by default.
 */
package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class QuizAnswersResponse(val data: List<QuizDataResponse> = emptyList()) : BaseResponse()
