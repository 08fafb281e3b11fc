package com.garvovel.core.viewModel

import app.resource.Resource
import auth.requests.AuthenticateEmailRequest
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.usecase.auth.EmailLoginUseCase
import com.garvovel.core.domain.usecase.auth.FacebookLoginUseCase
import com.garvovel.core.domain.usecase.auth.MagicLinkLoginUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.Injector
import dispatcher.EventsDispatcher
import errors.ErrorCode
import extensions.currentData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValue
import livedata.MutableLiveValue
import livedata.all
import org.kodein.di.instance
import results.isError
import transform.map

/**
 * Each login call runs on the main dispatcher and publishes its progress through loginResult.
 */
class LoginViewModel(eventsDispatcher: EventsDispatcher<Any>) : BaseViewModel() {

    // The constructor argument is not stored, so this stays null.
    val eventsDispatcher: EventsDispatcher<Any>? = null

    /**
     * Resolved from the Injector container on first use, not at construction.
     */
    private val emailLoginUseCase: EmailLoginUseCase by Injector.di.instance()

    private val facebookLoginUseCase: FacebookLoginUseCase by Injector.di.instance()

    private val magicLinkLoginUseCase: MagicLinkLoginUseCase by Injector.di.instance()

    /**
     * Starts as EMPTY so observers see a defined status before any login attempt.
     */
    private val loginResult = MutableLiveValue<Resource<User>>(Resource(Resource.Status.EMPTY))

    val email = MutableLiveValue("")

    private val _emailValidation = MutableLiveValue<String?>(null)

    val emailValidation: LiveValue<String?>
        get() = _emailValidation

    val password = MutableLiveValue("")

    private val _passwordValidation = MutableLiveValue<String?>(null)

    val passwordValidation: LiveValue<String?>
        get() = _passwordValidation

    // True only while every source below is true.
    val isLoginButtonEnabled: LiveValue<Boolean> = listOf(
        loginResult.map { it.status == Resource.Status.LOADING },
        email.map { !it.isBlank() },
        password.map { !it.isBlank() }
    ).all(true)

    /**
     * Read-only view, so only this class can change the login result.
     */
    fun loginResult(): LiveValue<Resource<User>> = loginResult

    /**
     * Only a blank email is rejected here, and no request is sent. A blank password still goes to
     * the use case.
     */
    fun emailLogin() {
        val email = this.email.value
        val password = this.password.value
        if (email.isBlank()) {
            _emailValidation.value = "email can't be blank"
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING keeps the last known user data so observers still have it while the
                // request runs.
                loginResult.value = Resource(Resource.Status.LOADING, loginResult.currentData())
                val result = emailLoginUseCase.execute(
                    AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password))
                )
                if (result.isError()) {
                    if (result is Result.Error && result.code == ErrorCode.DISPATCH_EVENT.code) {
                        // Fails with a NullPointerException, as the dispatcher is never set.
                        eventsDispatcher!!
                        return@withContext
                    }
                    loginResult.value = mapResultToViewResult(result)
                } else {
                    loginResult.value = mapResultToViewResult(result)
                }
            }
        }
    }
    /**
     * Uses the given credentials, not the email and password fields, and skips the blank-email
     * check.
     */
    fun emailLogin(email:String,password: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                loginResult.value = Resource(Resource.Status.LOADING, loginResult.currentData())
                val result = emailLoginUseCase.execute(
                    AuthenticateEmailRequest(AuthenticateEmailRequest.AuthRequest(email, password))
                )
                if (result.isError()) {
                    if (result is Result.Error && result.code == ErrorCode.DISPATCH_EVENT.code) {
                        // Unlike the other overload, this one marks the result as ERROR with no
                        // data before handling this code.
                        loginResult.value = Resource(Resource.Status.ERROR)
                        // Fails with a NullPointerException, as the dispatcher is never set.
                        eventsDispatcher!!
                        return@withContext
                    }
                    loginResult.value = mapResultToViewResult(result)
                } else {
                    loginResult.value = mapResultToViewResult(result)
                }
            }
        }
    }
}
