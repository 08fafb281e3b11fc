/*
 * Hosts the intro pager, which is filled only after the view model delivers the user, and hands
 * that user to a subclass through onUserReady when skip is pressed. Page changes are written to
 * the view model's pageIndex by OnboardingIntroPageListener, and each successful load restores
 * that index, so the position survives view recreation. Back presses go through
 * isOnboardingWelcome, which steps the pager back one page instead of leaving.
 */
package app.click

import android.app.Activity
import android.content.Context
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import app.databinding.FragmentOnboardingIntroBinding
import app.navigation.OnboardingRouter2
import app.onboarding2.OnboardingPagerAdapter
import util.TextFormatter
import util.DimensionUtils
import app.util.AppUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import ui.header.HeaderCell

abstract class OnboardingIntroFragment :
    PartnerBindingFragment<OnboardingRouter2, FragmentOnboardingIntroBinding, OnboardingIntroViewModel>(
        OnboardingIntroViewModel::class
    ) {

    override fun getLayoutId() = R.layout.fragment_onboarding_intro

    /**
     * On page 0 this returns false; on any later page it animates to the previous page over the
     * platform's medium animation time and returns true, so page 2 scrolls to 1.
     */
    override val isOnboardingWelcome: Boolean get() {
        val currentPage = binding!!.viewPager.currentItem
        if (currentPage == 0) {
            return false
        } else {
            with(binding!!) {
                DimensionUtils.smoothScrollTo(
                    viewPager,
                    viewPager.currentItem - 1,
                    resources.getInteger(android.R.integer.config_mediumAnimTime)
                )
            }
            return true
        }
    }

    override fun onViewReady() {
        with(binding!!) {
            // Missing arguments give false, while arguments present without the key give true.
            val canGoBack = arguments?.getBoolean("CAN_GO_BACK_EXTRA", true) ?: false
            headerLayout.applyConfig(HeaderCell(
                showBack = canGoBack
            ))

            setViewModel(this@OnboardingIntroFragment.viewModel)
            indicator.setViewPager(viewPager)
            // Does nothing until the user has loaded, since only a present user value reaches
            // onUserReady.
            skipLayout.skipButton.setOnClickListener { this@OnboardingIntroFragment.viewModel.userResult().value?.data?.let { onUserReady(it) } }
        }

        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(context)) result.data?.let { user ->
                        with(binding!!) {
                            viewPager.setAdapter(OnboardingPagerAdapter(this@OnboardingIntroFragment, user))
                            indicator.setViewPager(viewPager)
                            viewPager.registerOnPageChangeCallback(OnboardingIntroPageListener(this@OnboardingIntroFragment))

                            // Set page count and current position
                            this@OnboardingIntroFragment.viewModel.pageCount = (
                                viewPager.adapter?.itemCount ?: AppUtils.getIntegerRes(
                                    MainApplication.appContext(),
                                    R.integer.onboarding_page_count
                                )
                            )
                            // Restores the saved page without animation, falling back to page 0;
                            // the page count above uses the adapter's item count, or an integer
                            // resource only when no adapter is set.
                            viewPager.setCurrentItem(this@OnboardingIntroFragment.viewModel.pageIndex.value ?: 0, false)
                        }
                    }
                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> Unit
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            TextFormatter.setUpActivity(context)
        }
    }

    /**
     * Hook method for subclasses, given the [User]
     */
    abstract fun onUserReady(user: User)

    companion object {
        const val defaultCode = 0
    }
}
