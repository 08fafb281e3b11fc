/*
 * Base login screen that binds LoginViewModel to the login layout and wires its buttons and
 * keyboard behaviour. It observes two view-model streams. Login results go to LoginStateHandler2.
 * The user-series result picks home, onboarding, or the subclass's onLoginSuccess. onClick checks
 * the email and password before calling emailLogin, and subclasses choose a returning user's
 * destination by implementing onLoginSuccess.
 */
package app.createaccount.ui

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.k0_2
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import app.databinding.LoginBinding
import app.navigation.AuthFlowRouter
import app.ui.anim.ViewUtils
import app.ui3.SwipeTouchListener
import app.util.AppUtils
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.getFoundationSeries
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import util.TextFormatter
import kv.d0
import ui.header.HeaderCell

abstract class LoginFragment :
    PartnerBindingFragment<AuthFlowRouter, LoginBinding, LoginViewModel>(
        LoginViewModel::class
    ),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * Every binding!! in this class assumes the view exists. The viewModel is put on the binding
     * first, before any listeners or observers are attached.
     */
    override fun onViewReady() {
        binding!!.viewModel = viewModel
        binding!!.headerLayout.applyConfig(HeaderCell(showClose = true))

        // The fragment itself is the click listener for label and hint, so its onClick dispatches
        // on view id. Enter on the password field only hides the keyboard and does not submit.
        binding!!.buttonPanel.apply {
            label.setOnClickListener(this@LoginFragment)
            hint.setOnClickListener(this@LoginFragment)
            secondaryInput.setOnKeyListener(EnterKeyListener())
        }

        // start observers here

        viewModel.loginResult().observe(viewLifecycleOwner, Observer(LoginStateHandler2(this)::invoke))

        // Chooses the next screen once the user's series arrive. An empty list goes home. A list
        // where no series has a completed session goes to onboarding. Otherwise onLoginSuccess
        // gets the foundation series.
        viewModel.userSeriesResult().observe(
            viewLifecycleOwner,
        ) { action ->
            if (action == null) return@observe
            when (action.status) {
                // Results that arrive after the context is gone are ignored, and so is a success
                // carrying null data.
                Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) {
                    action.data?.let { seriesList ->
                        if (seriesList.isEmpty()) {
                            router.navigateToHome()
                        } else {
                            // For example, two series with 0 and 3 completed sessions give true,
                            // so the returning-user path runs.
                            val hasHistory: Boolean =
                                seriesList.any { it.completedSessionWithTimestamps.isNotEmpty() }
                            if (hasHistory) {
                                (k0_2.q0(viewModel.loginResult()) as User?)?.let {
                                    onLoginSuccess(
                                        seriesList.getFoundationSeries(),
                                        it,
                                    )
                                }
                            } else {
                                router.navigateToOnboarding()
                            }
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    handleResult(action.error)
                }

                else -> {}
            }
        }
    }

    /**
     * A null view or an id not listed here falls through and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.magic_link_button -> {
                router.navigateToMagicLink()
            }
            R.id.continueEmail -> {
                AppUtils.attachActivityFromFragment(this)
                val email = d0.M(binding!!.buttonPanel.input)
                val password = d0.M(binding!!.buttonPanel.secondaryInput)
                // Blank means empty or whitespace only, so an email of spaces is rejected with a
                // message and emailLogin is never called.
                if (email.isBlank() || password.isBlank()) {
                    showError(
                        null,
                        getString(R.string.fill_in_email_and_password)
                    )
                    return
                }
                viewModel.emailLogin(email, password)
            }
            R.id.done_button -> {
                AppUtils.attachActivityFromFragment(this)
            }
        }
    }

    /**
     * Called only from the series observer, with a foundation series that may be null and the
     * logged-in user. The implementation decides where the user goes.
     */
    abstract fun onLoginSuccess(
        series: UserSeries?,
        user: User,
    )

    /**
     * The email input gets the keyboard on resume, and onPause hides it again so it does not stay
     * open after leaving the screen.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.showKeyboardWhenFocused(binding!!.buttonPanel.input)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(binding!!.buttonPanel.input)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // TextFormatter.setupActivity receives only an Activity; any other kind of context is
        // skipped.
        if (context is Activity) {
            TextFormatter.setupActivity(context)
        }
    }

    override fun onDestroyView() {
        SwipeTouchListener(binding!!.buttonPanel.input)
        SwipeTouchListener(binding!!.buttonPanel.secondaryInput)
        super.onDestroyView()
    }

    /**
     * Consumes an Enter key-down to hide the keyboard, and returning true stops the default Enter
     * handling. Key-up events and other keys return false and pass through unchanged.
     */
    class EnterKeyListener : View.OnKeyListener {
        override fun onKey(
            view: View?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                view?.let { ViewUtils.hideKeyboard(it) }
                return true
            }

            return false
        }
    }
}
