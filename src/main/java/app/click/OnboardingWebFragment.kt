/*
 * Shows a web onboarding pager whose adapter is installed only once the view model reports the
 * user, after which swiping is disabled and the pager is handed to the router, so page changes
 * come from router calls. Back handling steps the pager back one page.
 */
package app.click

import app.base.BindingViewModelFragment
import app.core.resource.Resource
import app.databinding.OnboardingPagerBinding
import app.navigation.OnboardingPagerRouter
import app.onboarding2.WebOnboardingPagerAdapter
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.garvovel.lasting.R
import util.DimensionUtils

abstract class OnboardingWebFragment :
    BindingViewModelFragment<OnboardingPagerRouter, OnboardingPagerBinding, OnboardingWebViewModel>(
        OnboardingWebViewModel::class
    ) {

    override fun getLayoutId() = R.layout.fragment_onboarding_web

    /**
     * Returns true on every page; page 0 does nothing, while later pages animate to the previous
     * one, for example from 3 to 2.
     */
    override val isOnboardingWelcome: Boolean get() {
        if (binding!!.pager.currentItem == 0) {
            return true
        } else {
            with(binding!!) {
                DimensionUtils.smoothScrollTo(
                    pager,
                    pager.currentItem - 1,
                    resources.getInteger(android.R.integer.config_mediumAnimTime)
                )
            }
            return true
        }
    }

    override fun onViewReady() {
        binding!!.setVariable(88, viewModel)
        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(context)) result.data?.let {
                        with(binding!!) {
                            indicator.setViewPager(pager)
                            pager.setAdapter(WebOnboardingPagerAdapter(this@OnboardingWebFragment))
                            indicator.setViewPager(pager)
                            // Swipes are blocked, so the pager moves only through code, such as
                            // the router it is passed to next.
                            pager.setUserInputEnabled(false)
                            router.setViewPager(pager)
                        }
                    }
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> Unit
            }
        }
    }
}
