package app.di2

import app.navigation.HomeNavigator2

/**
 * AppModuleConfig registers this under OnboardingRouter::class, not under a HomeNavigator2 type.
 */
internal object ScopedFactoryDefB : (h00.b_2, f00.a_2) -> HomeNavigator2 {
    /**
     * The cast throws if p.a() is null or not an androidx.fragment.app.r_2.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): HomeNavigator2 =
        HomeNavigator2(p.a() as androidx.fragment.app.r_2)
}
