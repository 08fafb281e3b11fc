/*
 * Base intro screen for a session: it binds SessionIntroViewModel to the intro layout, wires the
 * take-later, start and header-close actions, and observes the view model's session result. A
 * successful result sets the header title from the session's minutes, and an error goes to
 * handleError. The start button starts the session already loaded, or asks the view model to load
 * the foundation series when none is present yet. Subclasses supply onClose and startSession, and
 * may override the two hooks, which always run before onClose.
 */
package com.cyletix.lasting.v2.scenes.session.fragments.common

import android.os.Build
import android.text.Layout.HYPHENATION_FREQUENCY_NONE
import android.view.View
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentSessionIntroBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.v2.common.cells.HeaderCell
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import java.util.Locale

abstract class BaseSessionIntroFragment<RouterType : Router> :
    BaseViewModelFragment<RouterType, FragmentSessionIntroBinding, SessionIntroViewModel>(SessionIntroViewModel::class) {

    override fun getLayoutResourceId() = R.layout.fragment_session_intro

    override fun onInitialize() {
        super.onInitialize()
        mBinding.viewModel = mViewModel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Hyphenation frequency exists only from API level M, hence the version check; earlier
            // versions keep their default.
            mBinding.text.hyphenationFrequency = HYPHENATION_FREQUENCY_NONE
        }
        mBinding.takeLaterButton.setOnClickListener {
            handleTakeLater()
            onClose()
        }
        mBinding.startAssessmentButton.setOnClickListener {
            val session = mViewModel.sessionResult().value?.data
            // With no loaded session, the tap only requests loading and does not start anything;
            // starting needs a later tap once the result holds data.
            if (session == null) {
                mViewModel.loadFoundationSeries()
            } else {
                startSession(session)
            }
        }
        observerSessionResult()
    }

    open fun handleTakeLater() {

    }

    open fun handleHeaderClose() {

    }

    /**
     * The title is the session_length string formatted with minutes and uppercased in the default
     * locale; the close action runs handleHeaderClose, then onClose.
     */
    private fun setHeader(minutes: Int = 4) {
        mBinding.headerLayout.bind(
            HeaderCell(
                showNavigation = true,
                title = getString(R.string.session_length, minutes).uppercase(Locale.getDefault()),
                addiTopPadding = true,
                updateClickListener = View.OnClickListener {
                    handleHeaderClose()
                    onClose()
                }
            )
        )
    }

    private fun observerSessionResult() {
        mViewModel.sessionResult().observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                when (it.status) {
                    ViewState.Status.SUCCESS -> {
                        if (context.isAvailable()) {
                            (it.data as? Session)?.let { session ->
                                setHeader(session.minutes)
                            }
                        }
                    }
                    ViewState.Status.ERROR -> handleError(it.error)
                    else -> {}
                }
            }
        }
    }

    abstract fun onClose()

    abstract fun startSession(session: Session)

}
