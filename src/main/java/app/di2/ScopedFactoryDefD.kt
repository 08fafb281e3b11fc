package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.HomeLoginNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * AppModuleConfig registers this under HomeLoginRouter::class.
 */
internal object ScopedFactoryDefD : (Scope, DefinitionParameters) -> HomeLoginNavigator {
    /**
     * A null or differently typed p.get(0) makes the cast throw.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): HomeLoginNavigator =
        HomeLoginNavigator(p.get<FragmentActivity>(0))
}
