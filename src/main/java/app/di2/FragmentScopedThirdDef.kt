package app.di2

import app.navigation.SessionScreenNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.FragmentActivity

/**
 * FeatureModule registers this under SessionRouter::class.
 */
internal object FragmentScopedThirdDef : (Scope, DefinitionParameters) -> SessionScreenNavigator {
    /**
     * p.get(0) must yield the host FragmentActivity.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): SessionScreenNavigator =
        SessionScreenNavigator(p.get<FragmentActivity>(0))
}
