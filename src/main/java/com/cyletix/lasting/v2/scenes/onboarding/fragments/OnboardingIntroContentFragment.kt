/*
 * Shows one onboarding intro page: newInstance stores a position in the fragment's arguments, and
 * onInitialize reads it back into the layout binding.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import android.os.Bundle

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentIntroContainerBinding
import com.cyletix.lasting.v2.common.fragments.BaseFragment
import com.cyletix.lasting.v2.presentation.routing.OnboardingRouter

class OnboardingIntroContentFragment :
    BaseFragment<OnboardingRouter, FragmentIntroContainerBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int): OnboardingIntroContentFragment {
            return OnboardingIntroContentFragment().apply {
                // Putting the position in the arguments bundle keeps it when Android recreates the
                // fragment.
                arguments = Bundle().apply {
                    putInt("POSITION_EXTRA", position)
                }
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        // Falls back to 1 when the arguments or key are missing.
        val position = arguments?.getInt("POSITION_EXTRA", 1) ?:1
        mBinding.position = position
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_intro_container
    }
}
