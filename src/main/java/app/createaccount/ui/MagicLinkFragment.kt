/*
 * Magic-link login screen. The user can request a sign-in link by email, or arrive through a link
 * whose last path segment is used as the login token. onCreateView looks at the activity intent's
 * data and at any Firebase dynamic link before the view is built. A link handled before
 * onViewReady switches the header to a back button. The magicLinkUser stream finishes login and
 * goes home, while magicLinkResult opens the sent-link confirmation for the email.
 * requestMagicLinkFromInput checks the typed email before asking the view model to send a link.
 */
package app.createaccount.ui

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import app.databinding.MagicLinkBinding
import app.navigation.AuthFlowRouter
import app.ui.anim.ViewUtils
import app.ui3.SwipeTouchListener
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.garvovel.lasting.R
import util.TextFormatter
import kv.d0
import ui.header.HeaderCell
import timber.log.Timber
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

abstract class MagicLinkFragment :
    PartnerBindingFragment<AuthFlowRouter, MagicLinkBinding, MagicLinkViewModel>(
        MagicLinkViewModel::class
    ) {

    /**
     * Set by handleDeepLink and read in onViewReady, so it changes the header only if it is set
     * before onViewReady runs.
     */
    private var openedFromDeepLink: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_magic_link

    override fun onViewReady() {
        binding!!.setViewModel(viewModel)
        binding!!.headerLayout.applyConfig(
            if (openedFromDeepLink) HeaderCell(showBack = true) else HeaderCell(showClose = true)
        )
        // Tapping the title and pressing Enter in the email field both go through
        // requestMagicLinkFromInput, so both paths get the same checks.
        binding!!.titleText.setOnClickListener {
            requestMagicLinkFromInput()
        }

        binding!!.emailInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
                view: View?,
                keyCode: Int,
                event: KeyEvent?,
            ): Boolean {
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    requestMagicLinkFromInput()
                    return true
                }

                return false
            }
        })

        // start observers here
        viewModel.magicLinkUser().observe(
            viewLifecycleOwner,
        ) {
            if (it == null) return@observe
            when (it.status) {
                // The logged-in user is passed to the view model before navigating home. Results
                // with a dead context or null data are dropped.
                Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) {
                    it.data?.let { user ->
                        viewModel.onUserLoggedIn(user)
                        router.navigateToHome()
                    }
                }

                Resource.Status.ERROR -> {
                    // The token is cleared before the error is reported, so a failed link does not
                    // stay in the viewModel.
                    viewModel.magicLinkToken.value = null
                    handleResult(it.error)
                }

                else -> {}
            }
        }

        viewModel.magicLinkResult().observe(
            viewLifecycleOwner,
        ) {
            if (it == null) return@observe
            when (it.status) {
                // The email carried by the result is passed to the success screen so it can be
                // shown there.
                Resource.Status.SUCCESS -> if (AppUtils.isContextAlive(context)) {
                    it.data?.let { email ->
                        router.navigateToMagicLinkSuccess(email)
                    }
                }

                Resource.Status.ERROR -> {
                    handleResult(it.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Only a URI with at least one path segment counts as a magic link, and its last segment is
     * the token. For example, a path /auth/abc123 passes abc123 to loginWithMagicLink. Any
     * exception is logged rather than thrown, so a malformed link leaves the screen usable.
     */
    fun handleDeepLink(uri: Uri) {
        try {
            val segments = uri.pathSegments
            if (segments.isEmpty().not()) {
                openedFromDeepLink = true

                trackingViewModel.trackEvent(
                    "Open App",
                    mapOf(
                        Pair(
                            "deep_link",
                            "magic_link"
                        )
                    )
                )

                viewModel.loginWithMagicLink(segments.last().toString())
            }
        } catch (e: Exception) {
            Timber.tag(AppUtils.getClassNameOf(this))
            Timber.e(e)
        }
    }

    fun requestMagicLinkFromInput() {
        ViewUtils.hideKeyboard(binding!!.emailInput)
        val email = d0.M(binding!!.emailInput)
        // A blank entry gets its own message before format checking. Only a valid email reaches
        // requestMagicLink, which reads the input again.
        when {
            email.isBlank() -> showError(null, getString(R.string.please_enter_email_for_magic_link))
            TextFormatter.isValidEmail(email) -> viewModel.requestMagicLink(d0.M(binding!!.emailInput))
            else -> showError(null, getString(R.string.email_invalid_message))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Intent data is set to null after handling, so a later onCreateView on the same intent
        // does not process the same link again.
        activity?.intent?.apply {
            data?.let {
                handleDeepLink(it)
                data = null
            }

            // This lookup runs on every onCreateView that has an activity intent. Its listeners
            // are tied to the activity, and a null result or null link is ignored.
            FirebaseDynamicLinks.getInstance().getDynamicLink(this).run {
                addOnSuccessListener(
                    requireActivity()
                ) {
                    it?.link?.let { uri -> handleDeepLink(uri) }
                }
                // A failed lookup is only logged, and the screen stays in manual email mode.
                addOnFailureListener(
                    requireActivity()
                ) { e ->
                    Timber.tag(AppUtils.getClassNameOf(this@MagicLinkFragment))
                    Timber.e(e)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.showKeyboardWhenFocused(binding!!.emailInput)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(binding!!.emailInput)
    }

    override fun onDestroyView() {
        SwipeTouchListener(binding!!.emailInput)
        super.onDestroyView()
    }

    override fun onStop() {
        // Focus is cleared before super.onStop() runs.
        AppUtils.attachActivityFromFragment(this)
        binding!!.emailInput.clearFocus()
        super.onStop()
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
