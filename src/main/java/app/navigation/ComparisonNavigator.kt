/*
 * Shows the assessment or exercise comparison screen as a fragment pushed onto the back stack of
 * the hosting SessionActivity. Each method creates a new fragment, sets the session id, keeps only
 * the SharedComparisonQuizAnswer items from the untyped answer list, then adds the fragment and
 * calls onFragmentAdded. If the host is not a SessionActivity, or isContextAlive reports false,
 * nothing is added.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import app.util.isContextAlive
import app.util.logTag
import app.comparison2.ComparisonFragment
import app.comparison2.ExerciseComparisonFragment
import timber.log.Timber
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer

class ComparisonNavigator(activity: FragmentActivity) : ActivityNavigator2(activity), ComparisonRouter {
    init {
        // The nav controller is bound, and this object listens for destination changes, only when
        // the host is a SessionAutoPlayActivity.
        if (activity is SessionAutoPlayActivity) {
            navController.setLifecycleOwner(activity)
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun navigateToAssessmentComparison(sessionId: Long, sharedQuizAnswers: ArrayList<*>?) {
        Timber.tag(logTag())
        Timber.e("show (assessment) comparison nav flow")

        with(ComparisonFragment()) {
            this.sessionId = sessionId
            // A null list leaves the fragment's answers as they were. Elements of other types are
            // dropped; for example, a list holding one answer and one String yields a one-item
            // list.
            sharedQuizAnswers?.let { this.sharedQuizAnswers = it.filterIsInstance<SharedComparisonQuizAnswer>() }
            (this@ComparisonNavigator.activity as? SessionActivity)?.also {
                // This return exits the whole method, so the fragment is created but never added.
                if(!it.isContextAlive()) return

                it.addFragment(
                    fragment = this,
                    addToBackStack = true,
                    tag = ComparisonFragment::class.java.simpleName,
                )
                it.onFragmentAdded()
            }
        }
    }

    override fun navigateToExerciseComparison(sessionId: Long, sharedExerciseAnswers: ArrayList<*>?) {
        Timber.tag(logTag())
        Timber.e("show (exercise) comparison nav flow")

        ComparisonType.EXERCISE.let { type ->
            with(ExerciseComparisonFragment()) {
                this.comparisonType = type
                this.sessionId = sessionId
                // Unlike the assessment path, a null list sets comparisonAnswers to null.
                this.comparisonAnswers = sharedExerciseAnswers?.filterIsInstance<SharedComparisonQuizAnswer>()
                (this@ComparisonNavigator.activity as? SessionActivity)?.also {
                    if(!it.isContextAlive()) return

                    it.addFragment(
                        fragment = this,
                        addToBackStack = true,
                        tag = ExerciseComparisonFragment::class.java.simpleName,
                    )
                    it.onFragmentAdded()
                }
            }
        }
    }
}
