package kn

import app.note.NotesListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

// Request block for fetching notes without a filter: plain GET on "notes".
internal fun fetchNotesCall(): suspend HttpClient.() -> NotesListResponse = {
	get("notes").body<NotesListResponse>()
}
