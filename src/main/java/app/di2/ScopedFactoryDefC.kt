package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.PremiumFlowNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * AppModuleConfig registers this under PremiumTrialNavigator::class.
 */
internal object ScopedFactoryDefC : (Scope, DefinitionParameters) -> PremiumFlowNavigator {
    /**
     * A null or differently typed p.get(0) makes the cast throw.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): PremiumFlowNavigator =
        PremiumFlowNavigator(p.get<FragmentActivity>(0))
}
