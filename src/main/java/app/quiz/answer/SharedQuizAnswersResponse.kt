/*
 * Models a kotlinx.serialization payload of quiz answers grouped by user: the response holds a
 * list of per-user entries, and each entry holds that user's answers. SerialName maps each
 * property to a snake_case JSON key. The timestamps decode as kotlinx.datetime Instant values, so
 * they must arrive in a format Instant's serializer accepts.
 */
package app.quiz.answer

import app.domain.response.BaseResponse2
import app.domain.response.SerializableResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// statusCode and responseMessage are inherited from SerializableResponse
@Serializable
data class SharedQuizAnswersResponse(
  val data:List<SharedQuizDataResponse>
):SerializableResponse()
{
  /**
   * Each entry pairs a userId with a list of answers; every answer also carries its own userId,
   * and no code here checks it against the entry's.
   */
  @Serializable
  data class SharedQuizDataResponse(

    @SerialName("user_id")
    val userId: Long,

    @SerialName("quiz_answers")
    val quizAnswers: List<QuizAnswers>
 ){
    // statusCode, responseMessage, id and type are inherited from BaseResponse2
    @Serializable
    data class QuizAnswers(
      @SerialName("user_id")
      val userId: Long,

      @SerialName("page_id")
      val pageId: Long,

      @SerialName("quiz_type")
      val quizType: String,

      @SerialName("answer")
      val answer: List<String>,

      @SerialName("selections")
      val selections: List<Long>,

      @SerialName("created_at")
      val createdAt: Instant,

      @SerialName("updated_at")
      val updatedAt: Instant,

      @SerialName("quiz_item_selected_ids")
      val quizItemSelectedIds: List<Long>

    ):

    BaseResponse2()

  }
}
