package com.cyletix.lasting.message

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
 * A paired user opens the chat from the main screen's Reflection tab, sends two messages by "Send",
 * reopens it by tapping Reflection again, and finds them when the chat is opened from the home tab's
 * "Today's reflection" card.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun sentMessagesAreOnTheBackendAndShownAgain() {
        // The device is online: its network has internet (the chat fetches only then).
        val cm = ProgramStart.application.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        Couple.pair(server)
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1_000)
        // The bottom navigation's Reflection item shows its word; tapping it opens the chat.
        UserTaps.tap(main, "Reflection")
        val chat = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        assertTrue("$chat", chat is MessageActivity)
        ProgramStart.runLooper(1_000)
        for (text in listOf("See you tonight", "Love you")) {
            UserTaps.type(chat, "Message", text)
            UserTaps.tap(chat, "Send", exact = true)
            ProgramStart.runLooper(1_500)
        }
        val sent = synchronized(server.backend.store) {
            val ann = server.backend.store.byEmail("ann@example.com")!!
            server.backend.store.messages.filter { it.fromId == ann.id && it.toId == ann.partnerId }.map { it.text }
        }
        assertEquals(listOf("See you tonight", "Love you"), sent)

        // Back on the main screen, Reflection (still selected) tapped again opens the chat again
        chat.onBackPressed()
        ProgramStart.runLooper(500)
        UserTaps.tap(main, "Reflection")
        assertTrue(ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get() is MessageActivity)
        // and so does the home card: both messages are there.
        UserTaps.tap(main, "Today's reflection")
        val again = ProgramStart.follow(shadowOf(main).nextStartedActivity).last().get()
        ProgramStart.runLooper(1_000)
        assertTrue("$again", again is MessageActivity)
        val texts = ProgramStart.describe(again)
        assertTrue("$texts", "See you tonight" in texts && "Love you" in texts)
    }
}
