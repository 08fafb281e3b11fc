/*
 * Renders a content cell followed by one SessionResultsAnswerView per question in a SessionAnswers
 * value. setSessionAnswers clears the list, then walks titlesInOrder and looks up each title's
 * selections in the selections map. It adds a view only for titles that have an entry, so the
 * order on screen follows titlesInOrder.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.session.cells.SessionResultsContentCell
import com.garvovel.lasting.R
import com.cyletix.lasting.data.session.PageSection
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.v2.scenes.session.components.SessionResultsContentLayout

class SessionResultsAnswersSection(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
    var inflater: LayoutInflater = LayoutInflater.from(context)
    lateinit var contentView: SessionResultsContentLayout
    var answersLayout: LinearLayout? = null
    var answers: SessionAnswers? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Throws if the layout lacks the content view, and setContent fails if called before
        // inflation.
        contentView = this.findViewById<SessionResultsContentLayout>(R.id.content)!!
        answersLayout = this.findViewById(com.garvovel.lasting.R.id.answers_layout)
    }

    fun setContent(section: PageSection?) {
        section?.run {
            val cell = SessionResultsContentCell(subtitle,
                content)
            contentView.bindItem(cell)
        }
    }

    fun setSessionAnswers(answers : SessionAnswers) {
        this.answers = answers
        answersLayout?.removeAllViews()
        // An empty title list leaves the cleared layout empty.
        if(answers.titlesInOrder.isNotEmpty()) {
            val size = answers.titlesInOrder.size
            for(i in 0 until size){
                val title = answers.titlesInOrder.get(i)
                // Selections are keyed by title, so a title listed twice shows the same selections
                // twice, and a title with no map entry is skipped.
                val selections = answers.selections.get(title)
                if(selections != null) {
                    val answerView : SessionResultsAnswerView = inflater.inflate(com.garvovel.lasting.R.layout.session_results_answer_view, answersLayout, false)
                            as SessionResultsAnswerView
                    answerView.setQuestion(title)
                    answerView.setAnswers(selections)
                    answersLayout?.addView(answerView)
                }

            }
        }
    }
}
