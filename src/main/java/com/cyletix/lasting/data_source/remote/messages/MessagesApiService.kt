/*
 * Declares the Retrofit endpoints for messages; each method returns a Call that does nothing until
 * it is executed. Today's coaching session is requested with POST rather than GET, and a sent
 * message travels as the request body.
 */
package com.cyletix.lasting.data_source.remote.messages

import com.cyletix.lasting.data.messages.requests.SendMessageRequest
import com.cyletix.lasting.data.messages.responses.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.responses.MessageListResponse
import com.cyletix.lasting.data.messages.responses.SendMessagesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessagesApiService {

    @POST("messages/add_todays_coach")
    fun getCoachingSessionMessages(): Call<GetCoachingSessionResponse>

    @GET("messages")
    fun getMessages(): Call<MessageListResponse>

    @POST("messages")
    fun sendMessage(@Body request: SendMessageRequest): Call<SendMessagesResponse>
}
