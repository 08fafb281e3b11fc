package app.di2

import androidx.fragment.app.r_2
import app.parameters.a_2
import app.scope.b_2
import app.navigation.OnboardingNavigator2

/**
 * Gives a new OnboardingNavigator2 on each call. scope is never read.
 */
object FragmentHostDialogFactoryDefinition : Function2<b_2, a_2, OnboardingNavigator2> {
    override fun invoke(scope: b_2, params: a_2): OnboardingNavigator2 {
        // first definition parameter
        val host = params.a() as r_2
        return OnboardingNavigator2(host)
    }
}
