/*
 * Builds a SeriesDetailNavigator from a FragmentActivity handed in through the definition
 * parameters, and the scope goes unused.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.SeriesDetailNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostGroupFactoryDefinition : Function2<Scope, DefinitionParameters, SeriesDetailNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SeriesDetailNavigator {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return SeriesDetailNavigator(host)
    }
}
