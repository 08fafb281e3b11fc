package kn

import app.note.NoteResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import usecase.note.requests.AddNoteRequest

// Request block for adding a note: POSTs the request as JSON to "notes" and reads the note back.
internal fun addNoteCall(request: AddNoteRequest): suspend HttpClient.() -> NoteResponse = {
	post("notes") {
		// The JSON content type lets the serializer choose how to encode the request body.
		contentType(ContentType.Application.Json)
		setBody(request)
	}.body<NoteResponse>()
}
