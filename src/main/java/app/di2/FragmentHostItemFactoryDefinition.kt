/*
 * Builds a DestinationFilterNavigator around the FragmentActivity given as a definition parameter,
 * without reading the scope.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.DestinationFilterNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostItemFactoryDefinition : Function2<Scope, DefinitionParameters, DestinationFilterNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DestinationFilterNavigator {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return DestinationFilterNavigator(host)
    }
}
