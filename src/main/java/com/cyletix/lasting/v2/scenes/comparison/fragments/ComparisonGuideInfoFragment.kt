/*
 * One page of the comparison guide. newInstance stores the one-based position in the arguments
 * bundle. onInitialize reads the position back and hands it to the binding's position variable.
 */
package com.cyletix.lasting.v2.scenes.comparison.fragments

import android.os.Bundle

import com.cyletix.lasting.R
import app.databinding.ComparisonPreviewBinding
import com.cyletix.lasting.v2.common.fragments.BaseFragment
import com.cyletix.lasting.v2.presentation.routing.ComparisonGuidePreviewRouter

class ComparisonGuideInfoFragment :
    BaseFragment<ComparisonGuidePreviewRouter, ComparisonPreviewBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.fragment_comparison_guide_info

    override fun onInitialize() {
        super.onInitialize()

        mBinding.apply {
            // A missing bundle or key gives position 1, the same fallback the binding adapters
            // use.
            setPosition(arguments?.getInt(POSITION_EXTRA, 1) ?: 1)
        }
    }

    companion object {
        private const val POSITION_EXTRA = "POSITION_EXTRA"

        fun newInstance(
            position: Int
        ): ComparisonGuideInfoFragment = ComparisonGuideInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION_EXTRA, position)
            }
        }
    }
}
