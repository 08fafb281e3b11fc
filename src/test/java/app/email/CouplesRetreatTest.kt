package app.email

import android.content.Intent
import com.cyletix.lasting.common.PlainActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After

/**
 * Job 27: the retreat popup and the retreat screen open in PlainActivity from the main screen's intents;
 * the retreat's e-mail confirmation screen saves the e-mail the user types.
 */
@RunWith(RobolectricTestRunner::class)
class CouplesRetreatTest {
    @get:Rule val server = BackendRule()

    @Test
    fun retreatScreensOpenAndTheConfirmedEmailIsSaved() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        // the Remote Config values the retreat screens read (their defaults are none: no retreat offered)
        val defaults = Firebase.remoteConfig.all.filterValues { it.source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }
            .mapValues { it.value.asString() }.also { programDefaults = it }
        Firebase.remoteConfig.setDefaultsAsync(defaults + mapOf<String, Any>(
            "full_price_retreat_details" to """{"pop_up_content": {"enabled": true, "title": "Couples retreat",
                "subtitle": "Two days", "bullets": ["Talks"], "timing": "May", "delay_days": 0,
                "background_color": "#112233", "box_label": "#FFFFFF", "CTA": "Join", "CTA_link": "https://retreat.example/join"},
                "home_tab_content": {"title": "Retreat", "label": "New", "CTA": "Join", "CTA_link": "https://retreat.example/join", "enabled": true}}""",
            "retreat_details" to """{"enabled": true, "title": "Couples retreat", "subtitle": "Two days", "bullets": ["Talks"],
                "timing": "May", "background_color": "#112233", "box_label": "#FFFFFF", "CTA": "Buy",
                "CTA_link": "https://retreat.example/join", "productId": "lasting.retreat"}"""))
        ProgramStart.runLooper(300)

        // the welcome popup as MainActivity.onShowWelcome starts it
        val popup = open(Intent(main, PlainActivity::class.java).also(MainActivity.RetreatPopupExtras))
        val shown = ProgramStart.shownFragments(popup).filterIsInstance<RetreatPopupFragment>().single()
        assertTrue(ProgramStart.describe(popup).toString(), "Couples retreat" in ProgramStart.describe(popup))
        shown.mBinding.iconView.performClick() // the popup's link
        assertEquals("https://retreat.example/join", shadowOf(popup).nextStartedActivity.dataString)

        // the retreat screen, for an unpaid user
        val prompt = open(Intent(main, PlainActivity::class.java).putExtra("TYPE_EXTRA", "retreat_prompt"))
        val retreat = ProgramStart.shownFragments(prompt).filterIsInstance<RetreatFragment>().single()
        assertFalse(retreat.viewModel.userResult().value!!.data!!.isPremium)

        // after the purchase the retreat screen opens the e-mail confirmation
        val confirm = open(Intent(prompt, PlainActivity::class.java).also(RetreatFragment.EmailConfirmationIntentInitializer(retreat)))
        val screen = ProgramStart.shownFragments(confirm).filterIsInstance<RetreatEmailConfirmationFragment>().single()
        assertEquals("ann@example.com", screen.viewModel.userResult().value?.data?.email)
        screen.mBinding.nameInput.setText("ann.retreat@example.com")
        screen.mBinding.skipButton.performClick() // the button that submits a changed e-mail (EmailVerifyClickListener type 1)
        ProgramStart.runLooper(1500)
        assertEquals("ann.retreat@example.com", server.backend.store.users.values.single().email)
    }

    // the program's own Remote Config defaults, put back after the test (Firebase outlives a test in the JVM)
    private var programDefaults: Map<String, Any>? = null

    @After
    fun restoreRemoteConfig() {
        programDefaults?.let { Firebase.remoteConfig.setDefaultsAsync(it) }
        ProgramStart.runLooper(200)
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(PlainActivity::class.java, intent).setup().get().also { ProgramStart.runLooper(1500) }
}
