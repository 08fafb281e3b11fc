package app.di2

import app.navigation.PremiumFlowNavigator

/**
 * AppModuleConfig registers this under PremiumTrialNavigator::class.
 */
internal object ScopedFactoryDefC : (h00.b_2, f00.a_2) -> PremiumFlowNavigator {
    /**
     * A null or differently typed p.a() makes the cast throw.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): PremiumFlowNavigator =
        PremiumFlowNavigator(p.a() as androidx.fragment.app.r_2)
}
