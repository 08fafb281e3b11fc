package app.di2

import androidx.fragment.app.r_2
import app.parameters.a_2
import app.scope.b_2
import app.navigation.DestinationFilterNavigator

/**
 * Gives a new DestinationFilterNavigator on each call. scope is never read.
 */
object FragmentHostItemFactoryDefinition : Function2<b_2, a_2, DestinationFilterNavigator> {
    override fun invoke(scope: b_2, params: a_2): DestinationFilterNavigator {
        // first definition parameter
        val host = params.a() as r_2
        return DestinationFilterNavigator(host)
    }
}
