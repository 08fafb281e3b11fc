/*
 * Shows one results section as a content cell above a single answer, with an optional count badge
 * placed before the answer. The section binds its child views after inflation and sends throttled
 * taps on the expand button to an OnSeeAllListener. Either content setter fills the cell, from a
 * PageSection or from a QuizResultsSection. The badge is created by setStrengthCount or
 * setWeaknessCount but is only added to the screen when setSessionAnswer rebuilds the answer list.
 * So a count setter must run before setSessionAnswer for its badge to appear.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.session.cells.SessionResultsContentCell
import com.cyletix.lasting.data.session.PageSection
import com.cyletix.lasting.legacy.model.SessionAnswer
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout
import com.jakewharton.rxbinding4.view.clicks
import com.garvovel.lasting.R
import app.databinding.SubtitleBinding
import java.util.concurrent.TimeUnit
import com.cyletix.lasting.legacy.listeners.OnSeeAllListener
import com.cyletix.lasting.legacy.model.QuizResultsSection
import app.util.AppUtils

class SessionResultsAnswerSection(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
    /**
     * Badge built by the count setters; it stays null until a count above zero is given.
     */
    var countView: RelativeLayout? = null
    var mListener: OnSeeAllListener? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)
    lateinit var contentView: SessionResultsContentLayout
    var answersLayout: LinearLayout? = null
    var expandAnswersButton: TextView? = null
    var answer: SessionAnswer? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The double-bang throws if the layout has no content view, and any setContent call made
        // before inflation finishes fails on the uninitialised lateinit.
        contentView = this.findViewById<SessionResultsContentLayout>(R.id.content)!!
        answersLayout = this.findViewById(R.id.answers_layout)
        expandAnswersButton = this.findViewById(R.id.expand_answers)
        expandAnswersButton?.let {
            // Ignore repeated taps within half a second
            it.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
                // The listener is read at tap time, so setListener may be called before or after
                // inflation.
                mListener?.onSeeAllClicked()
            }
        }
    }

    fun setListener(listener: OnSeeAllListener?) {
        mListener = listener
    }

    fun setContent(section: PageSection?) {
        section?.run {
            val cell = SessionResultsContentCell(subtitle,
                content)
            contentView.bindItem(cell)
        }
    }

    fun setContent(section: QuizResultsSection?) {
        // Null title or content becomes an empty string before the cell is bound.
        section?.run { contentView.bindItem(SessionResultsContentCell(title.orEmpty(), content.orEmpty())) }
    }

    fun setSessionAnswer(sessionAnswer: SessionAnswer?) {
        answer = sessionAnswer
        // Clearing first and then re-adding the badge keeps it at the top, and repeated calls
        // never stack duplicate answers or badges.
        answersLayout?.removeAllViews()
        countView?.let { answersLayout?.addView(it) }
        if (sessionAnswer != null) {
            val question = sessionAnswer.title
            val quizItem = sessionAnswer.quizItem
            val answerView : SessionResultsAnswerView = inflater.inflate(R.layout.session_results_answer_view, answersLayout, false)
                as SessionResultsAnswerView
            // If either the title or the quiz item is missing, an empty answer view is still
            // added.
            if (question != null && quizItem != null) {
                answerView.setQuestion(question)
                answerView.setAnswer(quizItem)
            }
            answersLayout?.addView(answerView)
        }

    }

    fun setStrengthCount(count : Int) {
        // DEFAULT_COUNT is 0, so a count of 0 or less builds no badge and leaves any earlier badge
        // in place.
        if (count > DEFAULT_COUNT) {
            val countViewBinding = DataBindingUtil.inflate<SubtitleBinding>(
                inflater,
                R.layout.session_strength_weakness_count,
                answersLayout,
                false
            )
            // Inflated without attaching, so the badge stays off screen until setSessionAnswer
            // adds it.
            countView = countViewBinding.root as RelativeLayout
            // String concatenation turns the count into its text, so 5 becomes "5".
            countViewBinding.setSubtitle("" + count)
        }
    }

    fun setWeaknessCount(count : Int) {
        if (count > DEFAULT_COUNT) {
            val countViewBinding = DataBindingUtil.inflate<SubtitleBinding>(
                inflater,
                R.layout.session_strength_weakness_count,
                answersLayout,
                false
            )
            // The weakness badge uses the same layout as the strength badge, then swaps the
            // background and text colour to the weakness style.
            countView = countViewBinding.root as RelativeLayout?
            countView?.background = AppUtils.getDrawableCompat(context, R.drawable.circle_outline_weakness)
            val color = AppUtils.getColorCompat(context, R.color.weakness_purple)
            countViewBinding.subtitleView.setTextColor(color)
            countViewBinding.setSubtitle("" + count)
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }


}
