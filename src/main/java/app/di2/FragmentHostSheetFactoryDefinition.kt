/*
 * Builds an AuthFlowNavigator around a FragmentActivity supplied as a definition parameter, and
 * the scope is not read.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.AuthFlowNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostSheetFactoryDefinition : Function2<Scope, DefinitionParameters, AuthFlowNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthFlowNavigator {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return AuthFlowNavigator(host)
    }
}
