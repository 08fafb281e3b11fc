package com.cyletix.lasting.v2.utils.firebase

import android.content.Intent
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Signed in, the program's start registers the device (startup); a new push token handed
 * to the manifest's messaging service is registered with the backend too.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule val server = BackendRule()

    /**
     * Reads the user's record while holding the store's monitor, as the other store reads in these
     * tests do.
     */
    private fun device() = synchronized(server.backend.store) { server.backend.store.byEmail("ann@example.com")!!.device }
    /**
     * Either key spelling is accepted, and a JSON null counts as no token, so the result stays
     * null until a string is stored.
     */
    private fun token() = device()?.let { it.get("deviceToken") ?: it.get("device_token") }?.takeUnless { it.isJsonNull }?.asString

    @Test
    fun startRegistersDeviceAndNewPushTokenReachesBackend() {
        server.signIn()
        ProgramStart.follow(ProgramStart.launcherIntent())
        assertNotNull("device registered at start", device())

        val app = ProgramStart.application
        val query = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails unless exactly one declared service answers the messaging action.
        val declared = app.packageManager.queryIntentServices(query, 0).single().serviceInfo.name
        assertEquals(LastingFirebaseMessagingService::class.java.name, declared)

        Robolectric.buildService(LastingFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // Polls for up to three seconds, running the main looper for 100 ms each pass, so the
        // registration the new token starts can reach the backend; the assert below then reports
        // the last value seen.
        val end = System.currentTimeMillis() + 3_000
        while (token() != "fcm-token-1" && System.currentTimeMillis() < end) ProgramStart.runLooper(100)
        assertEquals("fcm-token-1", token())
    }
}
