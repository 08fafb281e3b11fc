/*
 * Adds a cross-sell banner entry to Firebase Remote Config's defaults, opens the More screen and
 * taps the banner's label. It expects a VIEW intent carrying the entry's link. The @After method
 * puts back the defaults that were in place before, because Firebase stays alive across tests in
 * the same JVM.
 */
package com.cyletix.lasting.v2.scenes.settings

import android.content.Intent
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings' cross-sell banner (Remote Config cross_sell_settings_banner) opens the offer's link. */
@RunWith(RobolectricTestRunner::class)
class CrossSellBannerTest {
    @get:Rule val server = BackendRule()

    @Test
    fun bannerOpensTheOffersLink() {
        server.signIn()
        // Only values whose source is the default are kept, so the snapshot holds the program's
        // own defaults. It is saved to programDefaults before the new defaults are set, so
        // restoreRemoteConfig can put them back even if a later step fails.
        val defaults = Firebase.remoteConfig.all.filterValues { it.source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }
            .mapValues { it.value.asString() }.also { programDefaults = it }
        Firebase.remoteConfig.setDefaultsAsync(defaults + mapOf<String, Any>("cross_sell_settings_banner" to
            """{"label": "Try our other app", "link": "https://other.example/app", "app": "LC", "enabled": true}"""))
        // Runs the looper so setDefaultsAsync can apply before the settings screen reads the
        // banner entry.
        ProgramStart.runLooper(300)

        val settings = SettingsScreens.openMore(server, signIn = false)
        UserTaps.tap(settings, "Try our other app")

        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://other.example/app", opened.dataString)
    }

    // the program's own Remote Config defaults, put back after the test (Firebase outlives a test in the JVM)
    private var programDefaults: Map<String, Any>? = null

    @After
    fun restoreRemoteConfig() {
        // programDefaults is null when the test stopped before taking the snapshot; then nothing
        // is restored.
        programDefaults?.let { Firebase.remoteConfig.setDefaultsAsync(it) }
        ProgramStart.runLooper(200)
    }
}
