package app.usecase2

import app.prefs.PreferenceStorage
import app.setup.BackendUrl
import app.user.usecase2.GetUserUseCase
import backend.Backend
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.common.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Signing in through the program's own use cases, resolved from the Koin the program's start
 * (the manifest's Application) set up, against the local backend: an account, then a token, then
 * the profile.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val backend = Backend()

    @Before
    fun start() {
        System.setProperty(BackendUrl.PROPERTY, backend.start(0))
        // The program starts: the Application of the manifest, which registers the Koin modules.
        RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BackendUrl.PROPERTY)
    }

    @Test
    fun signInGivesTokenThenProfile() {
        val created = get<CreateAccountEmailUseCase>(CreateAccountEmailUseCase::class.java)(
            CreateAccountEmailRequest(CreateAccountEmailRequest.AuthUserRequest("ann@example.com", "secret1", null)))
        assertTrue(created is Result.Success)

        val prefs = get<PreferenceStorage>(PreferenceStorage::class.java)
        prefs.setAuthToken("")
        val wrong = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", "wrong")))
        assertTrue(wrong is Result.Server)

        val signedIn = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest("ann@example.com", "secret1")))
        assertTrue(signedIn is Result.Success)
        assertNotNull(prefs.getAuthToken()?.takeIf { it.isNotEmpty() })

        val profile = get<GetUserUseCase>(GetUserUseCase::class.java)(false)
        assertEquals("ann@example.com", (profile as Result.Success).data?.email)
    }
}
