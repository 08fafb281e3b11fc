package app.di2

import app.navigation.OnboardingPagerNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.FragmentActivity

/**
 * AppModuleConfig registers this under OnboardingPagerRouter::class.
 */
internal object ScopedFactoryDefA : (Scope, DefinitionParameters) -> OnboardingPagerNavigator {
    /**
     * p.get(0) must yield a FragmentActivity. Any other value, or null, makes the cast
     * throw.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): OnboardingPagerNavigator =
        OnboardingPagerNavigator(p.get<FragmentActivity>(0))
}
