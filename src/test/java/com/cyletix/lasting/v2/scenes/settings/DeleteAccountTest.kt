package com.cyletix.lasting.v2.scenes.settings

import app.core.resource.Resource
import app.usecase2.AuthenticateEmailUseCase
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Job 33: delete account (what DeleteAccountFragment's delete button calls): the backend suspends it and sign-in is refused. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val server = BackendRule()

    @Test
    fun deletedAccountCannotSignIn() {
        SettingsScreens.open(server, com.garvovel.lasting.R.id.action_to_my_data)
        val vm = get<DeleteAccountViewModel>(DeleteAccountViewModel::class.java)
        vm.deleteAccount()
        ProgramStart.runLooper(1_500)
        assertEquals(Resource.Status.SUCCESS, vm.userDeletedResult().value?.status)
        assertNotNull(server.backend.store.byEmail("ann@example.com")!!.suspendedAt)
        val again = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", "secret1")))
        assertTrue("sign-in refused, got $again", again !is Result.Success)
    }
}
