/*
 * Drives the my-data screen: it binds the view model to the layout, sets a transparent header with
 * a back button, and highlights the privacy-policy phrase inside the description. It also observes
 * the user and export results through dedicated observers tied to the view lifecycle.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.view.View
import app.base.PartnerBindingFragment
import app.databinding.MyDataBinding
import app.navigation.OnboardingRouter
import app.util.AppUtils
import ui.header.HeaderCell
import ui.header.HeaderTheme
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.garvovel.lasting.R
import settings.ExportMyDataClickListener
import settings.MyDataStateObserver
import settings.MyDataUserEmailObserver

class MyDataFragment : PartnerBindingFragment<OnboardingRouter, MyDataBinding, MyDataViewModel>(
    MyDataViewModel::class
), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_my_data

    override fun onViewReady() {
        binding.setViewModel(viewModel)

        val headerCell = HeaderCell(HeaderTheme.TRANSPARENT, showBack = true)
        binding.header.applyConfig(headerCell)

        AppUtils.setHighlightedText(
            binding.titleText,
            getString(R.string.about_my_data_desc_label),
            getString(R.string.privacy_policy_label),
            true,
            ExportMyDataClickListener(fragment = this)
        )

        binding.footerText.setOnClickListener(this)
        // The double-bang throws if the layout has no delete button.
        binding.root.findViewById<View>(R.id.delete_account_button)!!.setOnClickListener(this)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and do not
        // pile up when the view is recreated.
        viewModel.userResult().observe(viewLifecycleOwner, MyDataUserEmailObserver(fragment = this))
        viewModel.userExportResult()
            .observe(viewLifecycleOwner, MyDataStateObserver(fragment = this))
    }

    override fun onClick(v: View) {
        // Clicks from ids without a case are ignored.
        when (v.id) {
            R.id.generate_export_button -> viewModel.generateExport()
            R.id.delete_account_button -> router.showOnboarding()
        }
    }

}
