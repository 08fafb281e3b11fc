package app.di2

import app.navigation.HomeLoginNavigator

/**
 * AppModuleConfig registers this under HomeLoginRouter::class.
 */
internal object ScopedFactoryDefD : (h00.b_2, f00.a_2) -> HomeLoginNavigator {
    /**
     * A null or differently typed p.a() makes the cast throw.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): HomeLoginNavigator =
        HomeLoginNavigator(p.a() as androidx.fragment.app.r_2)
}
