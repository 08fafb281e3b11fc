/*
 * Retrofit endpoint definitions for messaging; each method only builds a Call. Nothing reaches the
 * network until a caller executes it, which MessagesRepositoryImpl does through
 * AppUtils.executeAndParse. Paths are relative to the Retrofit base URL, and the POST to add
 * today's coach and the PUT marking the chat opened send no body.
 */
package app.messages.api

import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.data.messages.responses.SendMessagesResponse
import com.cyletix.lasting.data.messages.responses.UserCoachingChatIOpenedResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface MessagesApiService {
    @GET("messages")
    fun getMessages(): Call<MessageListResponse>

    @POST("messages")
    fun sendMessage(@Body request: SendMessageRequest): Call<SendMessagesResponse>

    @POST("messages/add_todays_coach")
    fun addTodaysCoach(): Call<GetCoachingSessionResponse>

    @PUT("users/coaching_chat_opened")
    fun markUserCoachingChatOpened(): Call<UserCoachingChatIOpenedResponse>
}
