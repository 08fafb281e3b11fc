package kn

import app.note.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import usecase.note.requests.GetNotesRequest

// Request block for fetching notes by filter: GETs "notes" with the filter sent as query parameters.
internal fun fetchNotesCall(request: GetNotesRequest): suspend HttpClient.() -> NotesListResponse = {
	get("notes") {
		// A GET takes no body (the OkHttp engine drops one), so the filter goes in the query.
		parameter("user_id", request.userId)
		parameter("created_after", request.createdAfter)
	}.body<NotesListResponse>()
}
