/*
 * Shows a quiz CoachPage as a title plus one single-selection button for each quiz item. The
 * buttons are rebuilt whenever a page is set after the view exists. Selection state is not kept
 * here: each button asks the hosting CoachActivity whether its item's id is among the chosen
 * answers, and a tap only reports the item through quizAnswerSelected.
 */
package com.cyletix.lasting.legacy.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import app.databinding.ItemHeaderBinding
import com.cyletix.lasting.legacy.model.CoachPage
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton

class CoachQuizFragment : CoachBaseFragment() {

    private lateinit var mBinding: ItemHeaderBinding
    /**
     * Kept from onCreateView so addQuizButtons can still inflate buttons when setCoachPage is
     * called later.
     */
    var inflater: LayoutInflater? = null

    override fun setCoachPage(coachPage: CoachPage) {
        // Stores the page directly instead of going through the base method; when the view does
        // not exist yet, initView shows the page instead.
        this.coachPage = coachPage
        if (::mBinding.isInitialized) {
            mBinding.titleView.setText(coachPage.content)
            addQuizButtons()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = DataBindingUtil.inflate<ItemHeaderBinding>(inflater, R.layout.fragment_coach_quiz, container, false)
        mBinding = viewRoot
        this.inflater = inflater
        initView()

        return mBinding.root
    }

    private fun initView() {
        mBinding.iconView.setOnClickListener { activity?.onBackPressed() }

        if (coachPage != null) {
            mBinding.titleView.setText(coachPage?.content)
            addQuizButtons()
        }
    }

    private fun addQuizButtons() {
        if (coachPage?.quizItems == null) {
            return
        }

        // Clearing first stops repeated calls from adding a second set of buttons below the first.
        if (mBinding.contentLayout.childCount > 0) {
            mBinding.contentLayout.removeAllViews()
        }

        coachPage?.quizItems?.forEach {quiz ->
            val button = inflater?.inflate(R.layout.session_selection_button, mBinding.contentLayout, false) as SessionSelectionButton
            button.singleSelectionMode = true

            var isSelected = false
            if (activity != null) {
                if ((activity as CoachActivity?)?.checkSelectionAnswers(quiz.id) == true)
                    isSelected = true
            }
            button.isSelected = isSelected


            button.setTitle(quiz.title)

            button.setOnClickListener { (activity as CoachActivity?)?.quizAnswerSelected(quiz) }

            mBinding.contentLayout.addView(button)
        }
    }

    companion object {

        fun newInstance(): CoachQuizFragment {
            return CoachQuizFragment()
        }
    }
}
