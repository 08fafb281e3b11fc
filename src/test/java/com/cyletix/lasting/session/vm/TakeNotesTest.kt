package com.cyletix.lasting.session.vm

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import app.api.ApiClient
import app.dialogs.PreFilledNotesFragment
import app.notes.remote.NotesApi
import app.notes.remote.NotesRemoteRepository
import com.cyletix.lasting.data.notes.NotesListResponse
import com.cyletix.lasting.data.notes.requests.GetNotesRequest
import com.cyletix.lasting.legacy.webservice.handlers.NotesHandler
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * On the full comparison of a shared session, a compared answer's "Suggestions" opens the
 * pre-filled notes, whose picked suggestion "Add to note" puts in the note; a note typed and saved with "Note" is
 * on the backend and shown on the answer, and the notes fetched by user and creation time hold it.
 */
@RunWith(RobolectricTestRunner::class)
class TakeNotesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun noteOnAComparedAnswerIsSavedAndShown() {
        // The device is online: its network has internet (a note is sent only then).
        val cm = ProgramStart.application.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val ann = Couple.withPartnersSharedSession(server)
        val player = SessionPlayer.playNextUpSession()
        SessionPlayer.openComparison(player)
        UserTaps.tap(player, "See 1 item")
        ProgramStart.runLooper(1_500)

        UserTaps.tap(player, "Suggestions")
        ProgramStart.runLooper(1_000)
        // The pre-filled notes are open; a suggestion picked shows "Add to note", which puts it in the note.
        assertTrue(player.supportFragmentManager.fragments.any { it is PreFilledNotesFragment })
        UserTaps.tap(player, "Surprised", exact = true)
        UserTaps.tap(player, "Add to note", exact = true)
        ProgramStart.runLooper(500)

        assertTrue("the suggestion is in the note", (UserTaps.find(player, "Add a note") as EditText).text.isNotBlank())
        UserTaps.type(player, "Add a note", "Let's try this tonight")
        UserTaps.tap(player, "Note", exact = true)
        ProgramStart.runLooper(1_500)

        val saved = synchronized(server.backend.store) { server.backend.store.notes.single() }
        assertEquals(ann.id, saved.userId)
        assertEquals("Let's try this tonight", saved.text)
        val shown = ProgramStart.describe(player)
        assertTrue("$shown", "Let's try this tonight" in shown)

        // The notes fetched by user and creation time (both filtered calls) hold it.
        val filtered = NotesRemoteRepository(ApiClient.retrofit.create(NotesApi::class.java))
            .fetchNotes(GetNotesRequest(ann.id, "2024-01-01"))
        assertEquals("Let's try this tonight", filtered.single().text)
        var got: Any? = null
        NotesHandler.getNotes(com.cyletix.lasting.data.notes.GetNotesRequest(ann.id, "2024-01-01")) { r, _ -> got = r }
        assertTrue(UserTaps.waitFor { (got as? NotesListResponse)?.data?.size == 1 })
    }
}
