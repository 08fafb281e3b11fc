/*
 * Shows one CoachPage through data binding, with back and next buttons that call the hosting
 * activity. The page may arrive before or after the view exists. setCoachPage binds it at once
 * only when the binding is initialized, and initView binds any page already held in coachPage.
 */
package com.cyletix.lasting.legacy.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentCoachContentBinding
import com.cyletix.lasting.legacy.model.CoachPage
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

class CoachContentFragment : CoachBaseFragment() {

    private lateinit var mBinding: FragmentCoachContentBinding

    override fun setCoachPage(coachPage: CoachPage) {
        super.setCoachPage(coachPage)
        // Before onCreateView runs, the binding is unset, so the page waits in coachPage for
        // initView to bind.
        if (::mBinding.isInitialized) {
            mBinding.page = coachPage
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewRoot = DataBindingUtil.inflate<FragmentCoachContentBinding>(inflater, R.layout.fragment_coach_content, container, false)
        mBinding = viewRoot
        initView()
        return viewRoot.root
    }

    private fun initView() {
        // throttleFirst lets the first tap through and drops any further taps for 500 ms, so a
        // quick double tap triggers only one back or next action.
        mBinding.backButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { activity?.onBackPressed() }
        mBinding.nextButtonInclude!!.nextButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { (activity as CoachActivity?)?.showNextPage() }
        coachPage?.let { mBinding.page = it }
    }

    companion object {

        fun newInstance(): CoachContentFragment {
            return CoachContentFragment()
        }
    }
}
