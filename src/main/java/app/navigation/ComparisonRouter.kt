/*
 * Adds the two comparison screens to the session navigation actions; answer lists are untyped and
 * may be null.
 */
package app.navigation

import java.util.ArrayList

interface ComparisonRouter: SessionNavigator {
    fun navigateToAssessmentComparison(sessionId: Long, sharedQuizAnswers: ArrayList<*>?)
    fun navigateToExerciseComparison(sessionId: Long, sharedExerciseAnswers: ArrayList<*>?)
}
