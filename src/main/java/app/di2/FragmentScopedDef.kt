package app.di2

import app.navigation.HomeNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.FragmentActivity

/**
 * FeatureModule registers this under NavigatorContract::class.
 */
internal object FragmentScopedDef : (Scope, DefinitionParameters) -> HomeNavigator {
    /**
     * p.get(0) must yield the host FragmentActivity.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): HomeNavigator =
        HomeNavigator(p.get<FragmentActivity>(0))
}
