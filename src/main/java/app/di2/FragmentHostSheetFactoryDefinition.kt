package app.di2

import androidx.fragment.app.r_2
import app.parameters.a_2
import app.scope.b_2
import app.navigation.AuthFlowNavigator

/**
 * Gives a new AuthFlowNavigator on each call. scope is never read.
 */
object FragmentHostSheetFactoryDefinition : Function2<b_2, a_2, AuthFlowNavigator> {
    override fun invoke(scope: b_2, params: a_2): AuthFlowNavigator {
        // first definition parameter
        val host = params.a() as r_2
        return AuthFlowNavigator(host)
    }
}
