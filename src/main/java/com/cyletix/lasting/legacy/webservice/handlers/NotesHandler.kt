/*
 * Wraps the note endpoints of NotesApiService: each method builds the service through BaseHandler,
 * calls one endpoint and enqueues it with a callback from getDefaultCallbackAlt, so nothing is
 * returned and results go only to the handler's callback. The object does not extend BaseHandler
 * and has no @JvmStatic methods, so Java callers use NotesHandler.INSTANCE.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.data.notes.AddNoteRequest
import com.cyletix.lasting.data.notes.GetNotesRequest
import com.cyletix.lasting.data.notes.UpdateNoteRequest
import com.cyletix.lasting.data.sources.notes.NotesApiService
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt

object NotesHandler {

    /**
     * addNote, getPageNotes and getSessionNotes require a non-null handler, while both getNotes
     * overloads and markNoteAsRead accept null.
     */
    fun addNote(request: AddNoteRequest, handler: WebserviceResponseHandlerAlt) {
        BaseHandler.createService(NotesApiService::class.java)
            .addNote(request)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    /**
     * Forwards the request's fields as the filter; the no-argument overload below calls a separate
     * service method.
     */
    fun getNotes(request: GetNotesRequest, handler: WebserviceResponseHandlerAlt?) {
        // Only userId and createdAfter are read from the request; any other fields it has are not
        // sent.
        BaseHandler.createService(NotesApiService::class.java)
            .getNotes(request.userId, request.createdAfter)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    fun getNotes(handler: WebserviceResponseHandlerAlt?) {
        BaseHandler.createService(NotesApiService::class.java)
            .getNotes()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    fun getPageNotes(pageId: Long, handler: WebserviceResponseHandlerAlt) {
        BaseHandler.createService(NotesApiService::class.java)
            .getPageNotes(pageId)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    fun getSessionNotes(sessionId: Long, handler: WebserviceResponseHandlerAlt) {
        BaseHandler.createService(NotesApiService::class.java)
            .getSessionNotes(sessionId)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    /**
     * The body is a newly constructed UpdateNoteRequest with its default values, so noteId alone
     * decides which note the call targets.
     */
    fun markNoteAsRead(noteId: Long, handler: WebserviceResponseHandlerAlt?) {
        BaseHandler.createService(NotesApiService::class.java)
            .updateNoteAsRead(noteId, UpdateNoteRequest())
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }
}
