package app.di2

import androidx.fragment.app.r_2
import app.navigation.PlaceholderNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BoundFragmentFactoryThree : (Scope, DefinitionParameters) -> PlaceholderNavigator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PlaceholderNavigator {
        // The r_2 host must be the first definition parameter, or resolution fails.
        val activity = parameters.component1<r_2>()
        // A new navigator is built on every call and is never cached.
        return PlaceholderNavigator(activity)
    }
}
