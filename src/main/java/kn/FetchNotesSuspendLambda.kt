package kn

import com.garvovel.core.domain.usecase.note.responses.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import usecase.note.requests.GetNotesRequest2

// Request block for fetching notes by filter: GETs "notes" with the filter sent as a JSON body.
internal fun fetchNotesCall(request: GetNotesRequest2): suspend HttpClient.() -> NotesListResponse = {
	get("notes") {
		// The JSON content type makes the filter object be serialized as JSON in the request body.
		contentType(ContentType.Application.Json)
		setBody(request)
	}.body<NotesListResponse>()
}
