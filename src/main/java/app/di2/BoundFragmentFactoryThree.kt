package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.PlaceholderNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BoundFragmentFactoryThree : (Scope, DefinitionParameters) -> PlaceholderNavigator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PlaceholderNavigator {
        // The FragmentActivity host must be the first definition parameter, or resolution fails.
        val activity = parameters.component1<FragmentActivity>()
        // A new navigator is built on every call and is never cached.
        return PlaceholderNavigator(activity)
    }
}
