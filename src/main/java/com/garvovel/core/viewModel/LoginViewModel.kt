/*
 * Drives a login screen: the email and password holders feed the login button's enabled flag, and
 * two emailLogin overloads send credentials to emailLoginUseCase and publish the outcome in
 * loginResult. Each login call first marks loginResult as LOADING, which disables the button, then
 * replaces it with the mapped result. A server error carrying the DISPATCH_EVENT code leaves the
 * coroutine early instead of going through mapResultToViewResult.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import auth.requests.AuthenticateEmailRequest
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.User
import app.auth.UpdateUserUseCase as EmailLoginUseCase
import app.auth.DeleteUserUseCase as FacebookLoginUseCase
import app.auth.SignInUseCase as MagicLinkLoginUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import dispatcher.EventsDispatcher
import errors.ErrorCode
import extensions.currentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import livedata.all
import org.kodein.di.instance
import results.isError
import transform.map

class LoginViewModel(eventsDispatcher: EventsDispatcher<Any>) : BaseViewModel() {

    // Holds the dispatcher passed to the constructor.
    val eventsDispatcher: EventsDispatcher<Any>? = eventsDispatcher

    /**
     * Kodein's instance() delegate resolves this from AppDiModule.diContainer on first access, not
     * at construction.
     */
    private val emailLoginUseCase: EmailLoginUseCase by AppDiModule.diContainer.instance()

    private val facebookLoginUseCase: FacebookLoginUseCase by AppDiModule.diContainer.instance()

    private val magicLinkLoginUseCase: MagicLinkLoginUseCase by AppDiModule.diContainer.instance()

    /**
     * It starts as EMPTY, so the button flag's first source is true until a login sets LOADING.
     */
    private val loginResult = MutableLiveValue<Resource<User>>(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * The empty starting text keeps the login button disabled until the user types.
     */
    internal val email = MutableLiveValue("")

    private val _emailValidation = MutableLiveValue<String?>(null)

    internal val emailValidation: LiveValueHolder<String?>
        get() = _emailValidation

    internal val password = MutableLiveValue("")

    private val _passwordValidation = MutableLiveValue<String?>(null)

    internal val passwordValidation: LiveValueHolder<String?>
        get() = _passwordValidation

    // True only while every source below is true.
    internal val isLoginButtonEnabled: LiveValueHolder<Boolean> = listOf(
        loginResult.map { it.status != Resource.ResourceStatus.LOADING },
        email.map { !it.isBlank() },
        password.map { !it.isBlank() }
    ).all(true)

    /**
     * Exposes loginResult read-only, in the same way that emailValidation and passwordValidation
     * expose their backing values.
     */
    internal fun loginResult(): LiveValueHolder<Resource<User>> = loginResult

    /**
     * Null field values become empty strings, so a missing email counts as blank and stops the
     * call before any request is made; only the email is checked here.
     */
    fun emailLogin() {
        val email = this.email.value().orEmpty()
        val password = this.password.value().orEmpty()
        if (email.isBlank()) {
            _emailValidation.setValue("email can't be blank")
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Passing currentData keeps the previous user data while the request runs.
                loginResult.setValue(Resource(Resource.ResourceStatus.LOADING, loginResult.currentData()))
                val result = emailLoginUseCase.execute(
                    AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password))
                )
                if (result.isError) {
                    // This path skips setting loginResult, so it stays LOADING and the button
                    // stays disabled.
                    if (result is Result.ServerErrorResult && result.code == ErrorCode.DISPATCH_EVENT.code) {
                        // Relies on the dispatcher given to the constructor.
                        eventsDispatcher!!
                        return@withContext
                    }
                    // Other errors and successes both go through mapResultToViewResult.
                    loginResult.setValue(mapResultToViewResult(result))
                } else {
                    loginResult.setValue(mapResultToViewResult(result))
                }
            }
        }
    }
    /**
     * Takes the credentials as arguments and does no blank check, so a blank email still reaches
     * the use case.
     */
    fun emailLogin(email:String,password: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                loginResult.setValue(Resource(Resource.ResourceStatus.LOADING, loginResult.currentData()))
                val result = emailLoginUseCase.execute(
                    AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password))
                )
                if (result.isError) {
                    if (result is Result.ServerErrorResult && result.code == ErrorCode.DISPATCH_EVENT.code) {
                        // Unlike the overload without arguments, this one sets ERROR before
                        // leaving, so status moves off LOADING and the button can be enabled
                        // again.
                        loginResult.setValue(Resource(Resource.ResourceStatus.ERROR))
                        // Relies on the dispatcher given to the constructor.
                        eventsDispatcher!!
                        return@withContext
                    }
                    loginResult.setValue(mapResultToViewResult(result))
                } else {
                    loginResult.setValue(mapResultToViewResult(result))
                }
            }
        }
    }
}
