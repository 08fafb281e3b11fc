/*
 * Declares the Retrofit endpoints for messages. One GET fetches the message list, and two POSTs
 * send a message or request today's coaching message. Each method returns an unexecuted Call,
 * which the caller must execute or enqueue.
 */
package com.cyletix.lasting.data.sources.messages

import com.cyletix.lasting.data.messages.data.GetCoachingSessionResponse
import com.cyletix.lasting.data.messages.data.GetMessagesResponse
import com.cyletix.lasting.data.messages.data.SendMessageRequest
import com.cyletix.lasting.data.messages.data.SendMessagesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. The paths carry no leading slash, so they
 * resolve against the base URL.
 */
interface MessagesApiService {

    /**
     * Gets user's messages
     */
    @GET("messages")
    fun getMessages(): Call<GetMessagesResponse>


    /**
     * Sends [request]'s message
     */
    @POST("messages")
    fun sendMessage(@Body request: SendMessageRequest): Call<SendMessagesResponse>


    /**
     * Get coaching's session message for today
     */
    @POST("messages/add_todays_coach")
    fun getCoachingSessionMessages(): Call<GetCoachingSessionResponse>
}
