package app.di2

import app.navigation.GraphNavigator

/**
 * AppModuleConfig registers this under GraphRouter::class.
 */
internal object ScopedFactoryDefE : (h00.b_2, f00.a_2) -> GraphNavigator {
    /**
     * A null or differently typed p.a() makes the cast throw.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): GraphNavigator =
        GraphNavigator(p.a() as androidx.fragment.app.r_2)
}
