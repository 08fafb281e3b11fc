package com.cyletix.lasting.data.sources.notes

import com.cyletix.lasting.data.notes.AddNoteRequest
import com.cyletix.lasting.data.notes.NotesListResponse
import com.cyletix.lasting.data.notes.NotesResponse
import com.cyletix.lasting.data.notes.UpdateNoteRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the Retrofit base URL. Both getNotes overloads use the same path. Page and
 * session note lists share NotesListResponse and differ only in the path segment before the ID.
 */
interface NotesApiService {

    /**
     * Get user's notes
     */
    @GET("notes")
    fun getNotes(): Call<NotesListResponse>

    /**
     * Get user's notes, filtered by user and creation time (query parameters: a GET takes no body)
     */
    @GET("notes")
    fun getNotes(@Query("user_id") userId: Long, @Query("created_after") createdAfter: String): Call<NotesListResponse>


    /**
     * Get user's page notes
     */
    @GET("notes/page/{id}")
    fun getPageNotes(@Path("id") pageId: Long): Call<NotesListResponse>

    /**
     * Get user's session notes
     */
    @GET("notes/session/{id}")
    fun getSessionNotes(@Path("id") sessionId: Long): Call<NotesListResponse>

    /**
     * Save user's note
     */
    @POST("notes")
    fun addNote(@Body request: AddNoteRequest): Call<NotesResponse>

    /**
     * Mark a note as read
     * @param noteId - note id to be marked as read
     */
    @PUT("notes/{id}")
    fun updateNoteAsRead(@Path("id") noteId: Long, @Body request: UpdateNoteRequest): Call<NotesResponse>

}
