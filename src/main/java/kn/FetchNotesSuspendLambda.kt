package kn

import app.note.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import usecase.note.requests.GetNotesRequest

// Request block for fetching notes by filter: GETs "notes" with the filter sent as a JSON body.
internal fun fetchNotesCall(request: GetNotesRequest): suspend HttpClient.() -> NotesListResponse = {
	get("notes") {
		// The JSON content type makes the filter object be serialized as JSON in the request body.
		contentType(ContentType.Application.Json)
		setBody(request)
	}.body<NotesListResponse>()
}
