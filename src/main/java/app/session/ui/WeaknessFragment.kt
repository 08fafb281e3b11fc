/*
 * Fills a session page's title with the number of tagged selections from the session's stored quiz
 * answers. The text comes from an HTML string resource rendered with Html.fromHtml.
 */
package app.session.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.controller.QuizAnswerStore
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.legacy.model.QuizData
import com.garvovel.lasting.R

class WeaknessFragment : SessionFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        val session = host?.session
        if (session != null) {
            // Nothing changes when there is no host session, no stored quiz data or no selections.
            // Otherwise the count is the number of titles, so three titles fill the resource's
            // count with 3.
            val quizData: QuizData? = QuizAnswerStore.getInstance().getQuizData(session.id)
            val answers = quizData?.getSelectionsForSession(session, TagType.WEAKNESS, true)

            if (answers != null) {
                val titleText = mBinding.titleText
                val count = answers.titlesInOrder.size
                @Suppress("DEPRECATION")
                titleText.text = Html.fromHtml(this.getString(R.string.goal_page_1_text, count))
            }
        }

        return v
    }
}
