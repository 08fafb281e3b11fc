/*
 * Confirm-email screen that shows the current user, a name input, and confirm and skip buttons.
 * onAttach sets up the skip header and a white, light status bar. onStart drops input focus and
 * sets up the SessionActivity header. onBindingCreated reads the arguments, wires the listeners
 * and makes the view model a lifecycle observer. It then observes two results: a loaded user is
 * bound to the layout, and a successful update leads to navigateBack. Errors from either result go
 * through handleUpdateResult, where a 401 signs the user out and restarts at login in a fresh
 * task, and any other error is shown as a message.
 */
package app.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.a_2
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.core.resource.Resource
import app.databinding.ProfileEditBinding
import app.dialogs.ClickListener
import app.result.ErrorResult
import app.session.ui.SessionActivityClickListener
import app.ui.anim.ViewUtils
import app.ui.base.BaseBindingFragment
import util.TextFormatter
import app.util.AppUtils
import app.widgets.ClearTouchListener
import app.widgets.TextClearWatcher
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.retreat.vm.RetreatEmailConfirmationViewModel
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetreatEmailConfirmationFragment : BaseBindingFragment<ProfileEditBinding>(), TextWatcher {

    /**
     * Set from the arguments in onBindingCreated. It decides whether editing is enabled and
     * whether navigateBack advances SessionActivity results or simply presses back.
     */
    private var fromRecommendations = false
    val viewModel: RetreatEmailConfirmationViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_retreat_email_confirmation
    }

    override fun onStart() {
        // clearInputFocus reads mBinding, so this call relies on the binding already existing when
        // onStart runs.
        clearInputFocus()

        super.onStart()

        // Without an attached activity, the header setup is skipped.
        val c = activity ?: return

        (c as? SessionActivity)?.run {
            // Loading is switched off even when no header is found; return@run skips only the
            // header setup.
            setLoading(false)
            val header = getHeader() ?: return@run
            header.resetHeader()
            if (!viewSingleResult) header.refreshBackButtonIcon()
            // The branches are checked in order. A pending next page shows "next" even for a
            // single-result view. A single-result view that is not yet completed shows no close
            // text. Every other case shows "finish".
            when {
                hasNextPage() -> getHeader()?.setCloseButtonText(AppUtils.getString(header, R.string.next))
                viewSingleResult && !firstTimeCompleted -> header.setCloseButtonText(null)
                else -> header.setCloseButtonText(AppUtils.getString(header, R.string.finish))
            }

            header.setCloseButton(clickListener = SessionActivityClickListener(this, 1))
            header.setLightHeaderTheme(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            context.setupSkipHeader()
        }

        if (context is Activity) {
            TextFormatter.setStatusBarColorRes(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    /**
     * Hides the keyboard and makes the name input unfocusable. It runs on onStart, on onStop and
     * whenever the keyboard listener reports that the keyboard closed.
     */
    fun clearInputFocus() {
        val editNameInput: View = mBinding.nameInput
        ViewUtils.hideKeyboard(editNameInput)
        editNameInput.clearFocus()
        editNameInput.isFocusable = false
    }

    override fun onBindingCreated() {
        arguments?.let {
            fromRecommendations = it.getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
            it.getString("LOCATION_EXTRA")
        }

        mBinding.let {
            // The input is editable only when the screen was opened from recommendations.
            it.setEditEnabled(fromRecommendations)
            it.confirmButton.setOnClickListener(EmailVerifyClickListener(this, 0))
            it.nameInput.run {
                addTextChangedListener(this@RetreatEmailConfirmationFragment)
                setOnClickListener(ClickListener(17, it))

                addTextChangedListener(TextClearWatcher(this))
                setOnTouchListener(ClearTouchListener(this, null))
                // Closing the keyboard also drops focus, so the input does not stay focused after
                // the keyboard hides.
                setOnKeyboardListener(object : KeyboardEditText.StateListener {
                    override fun onStateChanged(isOpen: Boolean) {
                        if (!isOpen) clearInputFocus()
                    }
                })
            }

            it.skipButton.setOnClickListener(EmailVerifyClickListener(this, 1))
            it.loadingAnimation.progress = 1f

            // The view model receives the fragment's lifecycle events from here on.
            lifecycle.addObserver(viewModel)

            viewModel.userResult().observe(viewLifecycleOwner) { r: Resource<User> ->
                if (r != null) when(r.status) {
                    // The user is bound only while the context is alive; a success that carries
                    // null data is ignored.
                    Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) r.data?.let { user -> mBinding.user = user }
                    // Load failures share the update error handling, so a 401 while loading the
                    // user also signs the user out.
                    Resource.Status.ERROR -> handleUpdateResult(r.error)
                    else -> {}
                }
            }

            viewModel.userUpdateResult().observe(viewLifecycleOwner) { r ->
                if (r != null) when (r.status) {
                    // A successful update leaves the screen through navigateBack.
                    Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) navigateBack()
                    Resource.Status.ERROR -> handleUpdateResult(r.error)
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns without effect when the context is gone or no error is given.
     */
    private fun handleUpdateResult(error: ErrorResult?) {
        if (!AppUtils.isContextAlive(context)) return

        when (error) {
            null -> return
            is ErrorResult.CodedError -> when (error.code) {
                // unauthorized: sign out and restart at the login screen
                401 -> {
                    // The user is logged out before the activity check, so logout happens even
                    // when no activity is attached.
                    viewModel.logout(false)
                    val c = activity ?: return
                    val intent = Intent(c, LoginActivity::class.java)
                    ClearTaskIntentInitializer.invoke(intent)
                    intent.data = null
                    // The login intent carries the clear-task flags and no data. A negative
                    // request code means no result is delivered back, and the current activity is
                    // finished afterwards.
                    c.startActivityForResult(intent, -1, null)
                    c.finish()
                }
                else -> showError(error.message)
            }
            else -> showError(error.message)
        }
    }

    private fun showError(msg: String?) {
        if (AppUtils.isContextAlive(context)) {
            val context = context
            // A null message falls back to the generic try-again string.
            val message = if (msg != null) msg else getString(R.string.error_try_again)
            a_2.A0(context, null, message)
        }
    }

    override fun onStop() {
        // Focus and keyboard are dropped before the base onStop runs.
        clearInputFocus()
        super.onStop()
    }

    /**
     * From recommendations inside SessionActivity, the screen advances to the next result. In
     * every other case it behaves like a back press.
     */
    fun navigateBack() {
        if (AppUtils.isContextAlive(context)) {
            activity?.run {
                if (fromRecommendations) {
                    if (this is SessionActivity) {
                        advanceResults()
                    } else {
                        onBackPressed()
                    }
                } else {
                    onBackPressed()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The progress indicator follows the input's content. Typing "a" shows it, and deleting
        // back to empty hides it.
        mBinding.progressVisible = s.isNotEmpty()
    }

    companion object {
        /** Read by the click listeners of this screen. */
        const val UNUSED_FLAG = 0
    }
}
