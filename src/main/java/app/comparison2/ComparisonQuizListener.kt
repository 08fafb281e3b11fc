/*
 * When the answers view fires its action, opens a SessionComparisonFragment for AGREEMENT
 * comparisons through the hosting SessionActivity. The new fragment gets the shared answers and
 * the host fragment's session id, with comparison and notes turned off. It does nothing unless the
 * fragment is attached to an AppCompatActivity that AppUtils.isActivityValid accepts.
 */
package app.comparison2

import androidx.appcompat.app.AppCompatActivity
import app.answers.ComparisonAnswersView
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.R
import app.util.AppUtils

class ComparisonQuizListener(val fragment: ComparisonResultsFragment, val comparisonAnswers: List<SharedComparisonQuizAnswer>) : ComparisonAnswersView.Listener {
    override fun onAction() {
        val comparisonTitle: String = fragment.getString(R.string.where_you_grew_label)
        val comparisonSubtitle: String = fragment.getString(R.string.where_you_grew_desc_label)

        // Show SessionComparisonFragment comparing agreements
        if (fragment.activity == null || fragment.activity !is AppCompatActivity) {
            return  // Not attached to valid activity
        }
        if (AppUtils.isActivityValid(fragment.activity)) {
            val typeAgreement: ComparisonType = ComparisonType.AGREEMENT
            // A null session id is passed on unchanged.
            val sessionId: Long? = fragment.sessionId

            // The host must be a SessionActivity: the check above only guarantees
            // AppCompatActivity, and the casts below throw ClassCastException for any other type.
            val comparisonFragment: BaseComparisonFragment<*> = SessionComparisonFragment()
            comparisonFragment.comparisonType = typeAgreement
            comparisonFragment.sessionId = sessionId
            comparisonFragment.comparisonTitle = comparisonTitle
            comparisonFragment.comparisonSubtitle = comparisonSubtitle
            comparisonFragment.isComparisonEnabled = false
            comparisonFragment.comparisonAnswers = comparisonAnswers
            comparisonFragment.showNotes = false

            (fragment.activity as SessionActivity).showFragment(comparisonFragment)
            (fragment.activity as SessionActivity).onFragmentAdded()
        }
    }
}
