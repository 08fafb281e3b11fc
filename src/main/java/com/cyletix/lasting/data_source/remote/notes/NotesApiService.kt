/*
 * Declares the Retrofit endpoints for notes: adding one, reading all of them, reading by user and
 * date, by page or by session, and updating one by id.
 */
package com.cyletix.lasting.data_source.remote.notes

import com.cyletix.lasting.data.notes.requests.AddNoteRequest
import com.cyletix.lasting.data.notes.requests.UpdateNoteRequest
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.notes.responses.NotesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotesApiService {
    /**
     * Adding posts to the same notes path that the GET overloads read.
     */
    @POST("notes")
    fun addNote(@Body request: AddNoteRequest): Call<NotesResponse>

    /**
     * Same path as the overload below; only the filter, sent as query parameters (a GET takes no
     * body), sets this one apart.
     */
    @GET("notes")
    fun getNotes(@Query("user_id") userId: Long, @Query("created_after") createdAfter: String): Call<NotesListResponse>

    /**
     * Unfiltered form: no query parameters are added.
     */
    @GET("notes")
    fun getNotes(): Call<NotesListResponse>

    @GET("notes/page/{id}")
    fun getPageNotes(@Path("id") pageId: Long): Call<NotesListResponse>

    @GET("notes/session/{id}")
    fun getSessionNotes(@Path("id") sessionId: Long): Call<NotesListResponse>

    /**
     * The note id goes in the path and the change goes in the request body.
     */
    @PUT("notes/{id}")
    fun updateNoteAsRead(@Path("id") noteId: Long, @Body request: UpdateNoteRequest): Call<NotesResponse>
}
