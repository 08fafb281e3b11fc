/*
 * Shows one moment's details. It takes the moment id from the fragment arguments or the host
 * activity's intent, hands it to MomentDetailViewModel, logs a page view and binds the view model
 * to the layout. It then observes the moment and user-session results.
 */
package com.cyletix.lasting.v2.scenes.moments.fragments

import android.app.Activity
import android.content.Context
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel
import com.garvovel.lasting.R
import app.databinding.MomentDetailBinding
import app.base.PartnerBindingFragment
import ui.header.HeaderCell
import ui.header.HeaderTheme
import app.listeners.ViewClickListener
import moments.detail.MomentDetailHandler
import momentdetail.MomentResultCallback
import app.navigation.SessionRouter
import app.session.ui.ObserverCallback
import app.analytics2.AnalyticsValue
import util.TextFormatter

class MomentDetailFragment :
    PartnerBindingFragment<SessionRouter, MomentDetailBinding, MomentDetailViewModel>(
        MomentDetailViewModel::class
    ) {

    override fun getLayoutId(): Int = R.layout.fragment_moment_detail

    override fun onViewReady() {
        // Arguments take precedence; otherwise fall back to the hosting activity's intent
        arguments?.let {
            // When arguments exist, the key is read even if it is absent, which yields -1. The
            // activity intent is then not consulted.
            viewModel.momentId = it.getLong("MOMENT_ID_EXTRA", -1L)
        } ?: run {
            // If the intent lacks the extra, momentId keeps its current value, which is null on a
            // fresh view model.
            if (activity != null && activity?.intent?.hasExtra("MOMENT_ID_EXTRA") == true) {
                viewModel.momentId = activity?.intent?.getLongExtra("MOMENT_ID_EXTRA", -1L)
            }
        }
        trackingViewModel.trackEvent(
            "View Moment Detail Page",
            mapOf("location" to AnalyticsValue.LOCATION_LIBRARY_TAB.displayName)
        )
        val binding = binding!!
        binding.setMomentDetailViewModel(viewModel)
        binding.headerLayout.applyConfig(
            HeaderCell(
                theme = HeaderTheme.DARK,
                showBack = true
            )
        )
        binding.toolbarHeader.titleText
            .setOnClickListener(
                ViewClickListener(
                    1,
                    this
                )
            )
        // The observers are tied to viewLifecycleOwner, so they stop once the view is destroyed.
        // Each result type goes to its own callback object, which receives this fragment.
        viewModel.momentResult().observe(
            viewLifecycleOwner,
            ObserverCallback(
                22,
                MomentResultCallback(this)
            )
        )
        viewModel.userSessionResult().observe(
            viewLifecycleOwner,
            ObserverCallback(
                22,
                MomentDetailHandler(this)
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // This runs only when the context is an Activity, because the status bar helpers act
            // on that activity.
            TextFormatter.setStatusBarColor(context, R.color.black)
            TextFormatter.setLightStatusBar(context)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
