/*
 * Builds an OnboardingNavigator2 around a FragmentActivity that the caller supplies when resolving
 * it. The scope is never read.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.OnboardingNavigator2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostDialogFactoryDefinition : Function2<Scope, DefinitionParameters, OnboardingNavigator2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OnboardingNavigator2 {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return OnboardingNavigator2(host)
    }
}
