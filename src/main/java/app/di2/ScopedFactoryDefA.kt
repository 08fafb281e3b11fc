package app.di2

import app.navigation.OnboardingPagerNavigator

/**
 * AppModuleConfig registers this under OnboardingPagerRouter::class.
 */
internal object ScopedFactoryDefA : (h00.b_2, f00.a_2) -> OnboardingPagerNavigator {
    /**
     * p.a() must yield an androidx.fragment.app.r_2. Any other value, or null, makes the cast
     * throw.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): OnboardingPagerNavigator =
        OnboardingPagerNavigator(p.a() as androidx.fragment.app.r_2)
}
