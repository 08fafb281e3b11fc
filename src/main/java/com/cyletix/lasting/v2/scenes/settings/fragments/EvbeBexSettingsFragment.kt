/*
 * Two-tab key-concept settings screen with a transparent back header over a pager. Swiping is
 * disabled, so the tabs are the only way to change pages, and a KeyConceptPageChangeListener tied
 * to this fragment watches page changes. The concept list from the view model is pushed into the
 * adapter when it arrives.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.base.PartnerBindingFragment
import app.databinding.TabPagerBinding
import app.navigation.OnboardingRouter
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptSettingsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.garvovel.lasting.R
import keyconcepts.KeyConceptPagerAdapter
import settings.KeyConceptPageChangeListener
import ui.header.HeaderCell
import ui.header.HeaderTheme

class EvbeBexSettingsFragment :
    PartnerBindingFragment<OnboardingRouter, TabPagerBinding, KeyConceptSettingsViewModel>(
        KeyConceptSettingsViewModel::class
    ) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_key_concept_settings
    }

    private var pagerAdapter: KeyConceptPagerAdapter? = null

    override fun onViewReady() {
        binding!!.run {
            header.applyConfig(HeaderCell(theme = HeaderTheme.TRANSPARENT, showBack = true))

            // The adapter starts with an empty list; keyConceptsResult fills it. Its two pages
            // load their own concepts.
            pagerAdapter = KeyConceptPagerAdapter(this@EvbeBexSettingsFragment, emptyList())
            pager.adapter = pagerAdapter
            pager.isUserInputEnabled = false
            pager.registerOnPageChangeCallback(KeyConceptPageChangeListener(this@EvbeBexSettingsFragment))
            // Each tab shows its page's title: the methods, then the pitfalls.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.methods else R.string.pitfalls)
            }.attach()
        }
        viewModel.keyConceptsResult().observe(viewLifecycleOwner) { content ->
            content.data?.let { pagerAdapter?.keyConcepts = it }
        }

    }
}
