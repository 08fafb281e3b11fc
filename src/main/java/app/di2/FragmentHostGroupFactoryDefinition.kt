package app.di2

import androidx.fragment.app.r_2
import app.parameters.a_2
import app.scope.b_2
import app.navigation.SeriesDetailNavigator

/**
 * Gives a new SeriesDetailNavigator on each call. scope is never read.
 */
object FragmentHostGroupFactoryDefinition : Function2<b_2, a_2, SeriesDetailNavigator> {
    override fun invoke(scope: b_2, params: a_2): SeriesDetailNavigator {
        // first definition parameter
        val host = params.a() as r_2
        return SeriesDetailNavigator(host)
    }
}
