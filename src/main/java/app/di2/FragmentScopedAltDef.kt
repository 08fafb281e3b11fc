package app.di2

import app.navigation.PlainNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.FragmentActivity

/**
 * FeatureModule registers this under PlainRouter::class.
 */
internal object FragmentScopedAltDef : (Scope, DefinitionParameters) -> PlainNavigator {
    /**
     * p.get(0) must yield the host FragmentActivity.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): PlainNavigator =
        PlainNavigator(p.get<FragmentActivity>(0))
}
