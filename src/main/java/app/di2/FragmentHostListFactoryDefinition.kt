package app.di2

import androidx.fragment.app.r_2
import app.parameters.a_2
import app.scope.b_2
import app.navigation.MainFlowNavigator

/**
 * Gives a new MainFlowNavigator on each call. scope is never read.
 */
object FragmentHostListFactoryDefinition : Function2<b_2, a_2, MainFlowNavigator> {
    override fun invoke(scope: b_2, params: a_2): MainFlowNavigator {
        // first definition parameter
        val host = params.a() as r_2
        return MainFlowNavigator(host)
    }
}
