/*
 * Opens the growth items session for the given strengths list when the comparison card's action
 * fires, with the where_you_stayed_positive title and description strings.
 */
package app.comparison2

import app.answers.ComparisonAnswersView
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.garvovel.lasting.R

class PositiveLabelClickListener(val fragment: GrowthReportFragment, val strengthsList: ArrayList<SharedComparisonQuizAnswer>) : ComparisonAnswersView.Listener {
    override fun onAction() {
        val title: String = fragment.getString(R.string.where_you_stayed_positive_label)
        val subtitle: String = fragment.getString(R.string.where_you_stayed_positive_desc_label)
        GrowthReportFragment.startGrowthItemsSession(fragment, title, subtitle, strengthsList)
    }
}
