/*
 * Response body holding one quiz answer record in data.
 */
package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class QuizAnswerResponse(val data: QuizDataResponse) : BaseResponse()
