/*
 * Builds a ComparisonNavigator around the FragmentActivity passed as a definition parameter, and
 * the scope is not consulted.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.ComparisonNavigator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FragmentHostFactoryDefinition : Function2<Scope, DefinitionParameters, ComparisonNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ComparisonNavigator {
        // first definition parameter
        val host = params.get<FragmentActivity>(0)
        return ComparisonNavigator(host)
    }
}
