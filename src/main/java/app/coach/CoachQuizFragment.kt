/*
 * Shows a quiz page, with the page content as the title and one single-selection button per quiz
 * item. onCreateView stores the inflater, which populateQuizItems reuses to build the buttons, so
 * onCreateView must run first. A button starts selected when the host's quizAnswers already holds
 * an item with the same id.
 */
package app.coach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemHeaderBinding
import app.dialogs.SwitchClickListener
import app.util.AppUtils
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.garvovel.lasting.R

class CoachQuizFragment : CoachPageFragment() {

    lateinit var mBinding: ItemHeaderBinding
    /**
     * Set in onCreateView and used only to inflate the quiz buttons.
     */
    var inflater: LayoutInflater? = null

    companion object {
        val DEFAULT_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_coach_quiz, container, false)
        this.inflater = inflater
        mBinding.iconView.setOnClickListener {
            coachActivity?.onBackPressed()
        }

        if (coachPage != null) {
            mBinding.titleView.text = coachPage!!.content
            populateQuizItems()
        }
        return mBinding.root
    }

    /**
     * Clears existing children before adding buttons, so repeated calls rebuild the list instead
     * of duplicating it. Returns without change when there is no page or it has no quiz items.
     */
    fun populateQuizItems() {
        if (coachPage == null) {
            return
        }
        val quizItems = coachPage!!.quizItems
        if (quizItems != null) {
            if (mBinding.contentLayout.childCount > 0) {
                mBinding.contentLayout.removeAllViews()
            }
            for (quizItem in quizItems) {
                var button = (inflater?.inflate(R.layout.session_selection_button,
                        mBinding.contentLayout, false)) as SessionSelectionButton
                button.singleSelectionMode = (true)
                var isSelected = false
                // An item is selected when the activity already holds an answer with its id
                coachActivity?.run {
                    // If quizAnswers is null, wrapper is null and the button stays unselected. For
                    // example, answers with ids 3 and 7 select only the buttons for items 3 and 7.
                    val wrapper = quizAnswers?.run {
                        AppUtils.sparseArrayToList(this).firstOrNull { it.id == quizItem.id }
                    }
                    isSelected = wrapper != null
                }
                button.isSelected = isSelected
                button.setTitle(quizItem.title)
                // The tap records the answer for the page on screen and goes to the next page.
                button.setOnClickListener(SwitchClickListener(this, 1, quizItem))
                mBinding.contentLayout.addView(button)
            }
        }

    }
}
