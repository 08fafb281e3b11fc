package app.di2

import app.navigation.HomeNavigator2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.FragmentActivity

/**
 * AppModuleConfig registers this under OnboardingRouter::class, not under a HomeNavigator2 type.
 */
internal object ScopedFactoryDefB : (Scope, DefinitionParameters) -> HomeNavigator2 {
    /**
     * The cast throws if p.get(0) is null or not a FragmentActivity.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): HomeNavigator2 =
        HomeNavigator2(p.get<FragmentActivity>(0))
}
