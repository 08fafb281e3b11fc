package com.cyletix.lasting.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 18: a paired user opens the chat from the main screen's Reflection tab and sends a message. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun sentMessageIsOnTheBackendAndListed() {
        val main = Couple.startOnTab(server, R.id.action_reflection)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened?.component?.className)
        val chat = ProgramStart.follow(opened).last().get()
        assertTrue(chat is MessageActivity)

        val input = editTexts(chat.window.decorView).first()
        input.setText("See you tonight")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ProgramStart.runLooper(2_000)

        val sent = synchronized(server.backend.store) {
            val ann = server.backend.store.byEmail("ann@example.com")!!
            server.backend.store.messages.filter { it.fromId == ann.id && it.toId == ann.partnerId }.map { it.text }
        }
        assertEquals(listOf("See you tonight"), sent)
        assertTrue(ProgramStart.describe(chat).toString(), "See you tonight" in ProgramStart.describe(chat))
    }

    /** The chat needs a partner: an unpaired user who reaches it is sent on to the coaching screen. */
    @Test
    fun unpairedUserIsSentToCoaching() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        val chain = ProgramStart.follow(Intent(main, MessageActivity::class.java))
        assertTrue(chain.first().get().isFinishing)
        assertEquals(CoachActivity::class.java.name, chain.last().get().javaClass.name)
    }

    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
