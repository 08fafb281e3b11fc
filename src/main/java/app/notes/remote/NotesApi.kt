/*
 * Declares the Retrofit endpoints for notes; each method only builds an unexecuted Call that the
 * caller must run, with path and query arguments substituted into the relative URL.
 */
package app.notes.remote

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

interface NotesApi {
    /**
     * This shares the notes path with getNotes, but only this variant carries the filter, as query
     * parameters (a GET takes no body).
     */
    @GET("notes")
    fun fetchNotes(@Query("user_id") userId: Long, @Query("created_after") createdAfter: String): Call<NotesListResponse>

    @POST("notes")
    fun addNote(@Body request: AddNoteRequest): Call<NotesResponse>

    /**
     * noteId fills the {id} segment, so updating note 7 sends PUT notes/7 with the request
     * serialized as the body.
     */
    @PUT("notes/{id}")
    fun updateNote(@Path("id") noteId: Long, @Body request: UpdateNoteRequest): Call<NotesResponse>

    /**
     * Page and session lookups carry their id as a path segment rather than as a query parameter.
     */
    @GET("notes/page/{id}")
    fun getPageNotes(@Path("id") pageId: Long): Call<NotesListResponse>

    @GET("notes")
    fun getNotes(): Call<NotesListResponse>

    @GET("notes/session/{id}")
    fun getSessionNotes(@Path("id") sessionId: Long): Call<NotesListResponse>
}
