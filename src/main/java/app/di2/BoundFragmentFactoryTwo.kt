package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.SessionFlowNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BoundFragmentFactoryTwo : (Scope, DefinitionParameters) -> SessionFlowNavigator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SessionFlowNavigator {
        // As in BoundFragmentFactory, the FragmentActivity host must be the first definition parameter.
        val activity = parameters.component1<FragmentActivity>()
        // A new navigator is built on every call and is never cached.
        return SessionFlowNavigator(activity)
    }
}
