package com.garvovel.lasting

import app.prefs.PreferenceStorage
import app.setup.BackendUrl
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.CreateAccountEmailUseCase
import backend.Backend
import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest
import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest
import com.cyletix.lasting.data.common.Result
import org.junit.rules.ExternalResource
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment

/**
 * The backend stand-in on a free local port, the app pointed at it (BackendUrl's setting), and the
 * program started (the manifest's Application). [signIn] makes an account and signs in through the
 * program's own use cases, so that the launcher then leads to the main screen.
 */
class BackendRule : ExternalResource() {
    val backend = Backend()

    override fun before() {
        // One port for the whole test JVM: clients that a singleton of the program keeps from an earlier
        // test still reach the backend (on a device each start is a new process).
        val url = runCatching { backend.start(port) }.getOrElse { backend.start(0) }
        port = java.net.URI(url).port
        System.setProperty(BackendUrl.PROPERTY, url)
        RuntimeEnvironment.getApplication()
    }

    override fun after() {
        backend.stop()
        System.clearProperty(BackendUrl.PROPERTY)
    }

    private companion object {
        var port = 0
    }

    fun signIn(email: String = "ann@example.com", password: String = "secret1") {
        get<CreateAccountEmailUseCase>(CreateAccountEmailUseCase::class.java)(
            CreateAccountEmailRequest(CreateAccountEmailRequest.AuthUserRequest(email, password, null)))
        val result = get<AuthenticateEmailUseCase>(AuthenticateEmailUseCase::class.java)(
            AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password)))
        check(result is Result.Success) { "sign-in failed: $result" }
        check(!get<PreferenceStorage>(PreferenceStorage::class.java).getAuthToken().isNullOrEmpty())
    }
}
