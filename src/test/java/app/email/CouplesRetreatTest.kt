package app.email

import com.cyletix.lasting.common.PlainActivity
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

/**
 * With the full-price retreat offered (Remote Config: its popup on, 2 days after sign-up) and an
 * account 20 days old, opening the app shows the retreat popup over the main screen (MainActivity's
 * sign-up + delay check); "Reserve our spot" opens the retreat's link, the close icon closes it. The user is
 * paid (by test code), so the premium popup doesn't take its place.
 */
@RunWith(RobolectricTestRunner::class)
class CouplesRetreatTest {
    @get:Rule val server = BackendRule()

    @Test
    fun retreatPopupShowsTwoDaysAfterSignUp() {
        server.signIn()
        server.backend.setPaid("ann@example.com", true)
        server.backend.store.byEmail("ann@example.com")!!.createdAt = Instant.now().minus(Duration.ofDays(20))
        // the Remote Config values the retreat reads (their defaults are none: no retreat offered)
        val defaults = Firebase.remoteConfig.all.filterValues { it.source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }
            .mapValues { it.value.asString() }.also { programDefaults = it }
        Firebase.remoteConfig.setDefaultsAsync(defaults + mapOf<String, Any>(
            "full_price_retreat_details" to """{"pop_up_content": {"enabled": true, "title": "Couples retreat",
                "subtitle": "Two days", "bullets": ["Talks"], "timing": "May", "delay_days": 2,
                "background_color": "#112233", "box_label": "#FFFFFF", "CTA": "Reserve our spot", "CTA_link": "https://retreat.example/join"},
                "home_tab_content": {"title": "Retreat", "label": "New", "CTA": "Join", "CTA_link": "https://retreat.example/join", "enabled": true}}"""))
        ProgramStart.runLooper(300)

        val popup = ProgramStart.follow(ProgramStart.launcherIntent()).last().get()
        ProgramStart.runLooper(1_000)
        assertEquals(PlainActivity::class.java, popup.javaClass)
        val texts = UserTaps.texts(popup)
        assertTrue("$texts", "Couples retreat" in texts && "Two days" in texts)
        // "Reserve our spot" opens the retreat's link; the close icon closes the popup
        UserTaps.tap(popup, "Reserve our spot")
        assertEquals("https://retreat.example/join", shadowOf(popup).nextStartedActivity?.dataString)
        UserTaps.tap(popup, "Close", exact = true)
        assertTrue(popup.isFinishing)
    }

    // the program's own Remote Config defaults, put back after the test (Firebase outlives a test in the JVM)
    private var programDefaults: Map<String, Any>? = null

    @After
    fun restoreRemoteConfig() {
        programDefaults?.let { Firebase.remoteConfig.setDefaultsAsync(it) }
        ProgramStart.runLooper(200)
    }
}
