package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.GraphNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * AppModuleConfig registers this under GraphRouter::class.
 */
internal object ScopedFactoryDefE : (Scope, DefinitionParameters) -> GraphNavigator {
    /**
     * A null or differently typed p.get(0) makes the cast throw.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): GraphNavigator =
        GraphNavigator(p.get<FragmentActivity>(0))
}
