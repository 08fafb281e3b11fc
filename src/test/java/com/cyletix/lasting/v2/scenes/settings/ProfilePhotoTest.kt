package com.cyletix.lasting.v2.scenes.settings

import android.util.Base64
import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: Settings -> My account -> profile photo: the picked image, base64-encoded as the screen does, is stored (POST images). */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule val server = BackendRule()

    @Test
    fun savedPhotoBecomesTheUsersImage() {
        val (_, fragment) = SettingsScreens.open(server, R.id.action_to_my_account_graph)
        assertTrue("my account shown, got $fragment", fragment is MyAccountFragment)
        val vm = (fragment as MyAccountFragment).viewModel
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        vm.saveUserImage(null, Base64.encodeToString(bytes, Base64.DEFAULT))
        ProgramStart.runLooper(1_500)
        val result = vm.imageInfoResult().value
        assertEquals(Resource.Status.SUCCESS, result?.status)
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertEquals(me.imageId, result?.data?.id)
        assertArrayEquals(bytes, server.backend.store.images[me.imageId]!!.bytes)
    }
}
