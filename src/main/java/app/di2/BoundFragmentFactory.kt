package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.WorkshopNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a WorkshopNavigator around the FragmentActivity host supplied when it is resolved.
 */
object BoundFragmentFactory : (Scope, DefinitionParameters) -> WorkshopNavigator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): WorkshopNavigator {
        // The host is passed as the first definition parameter.
        val activity = parameters.component1<FragmentActivity>()
        // A new navigator is built on every call and is never cached.
        return WorkshopNavigator(activity)
    }
}
