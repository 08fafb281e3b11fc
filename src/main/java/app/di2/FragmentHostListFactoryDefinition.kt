/*
 * Builds a MainFlowNavigator around the FragmentActivity passed in when resolving, and the scope
 * is unused.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.MainFlowNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostListFactoryDefinition : Function2<Scope, DefinitionParameters, MainFlowNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainFlowNavigator {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return MainFlowNavigator(host)
    }
}
