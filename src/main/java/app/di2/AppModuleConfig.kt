/*
 * Fills a Koin module with the analytics tracker and the app's navigation bindings, and is passed
 * as the declaration block that AppModuleHolder hands to Koin's module builder. Each definition
 * object is a function Koin calls with the lookup scope and the caller's parameters, and the type
 * argument on each call is the only key that definition is stored under.
 */
package app.di2

import analytics.AnalyticsTracker
import app.navigation.HomeLoginRouter
import app.navigation.OnboardingRouter
import app.navigation.OnboardingRouter2
import app.navigation.AuthFlowRouter
import app.navigation.MainRouter
import app.navigation.OnboardingPagerRouter
import app.navigation.PremiumTrialNavigator
import app.navigation.GraphRouter
import app.navigation.SessionIntroRouter
import app.navigation.SessionFlowRouter
import app.navigation.PlaceholderRouter
import app.navigation.ComparisonRouter
import app.navigation.SeriesNavigator
import app.navigation.NavigationSurface
import androidx.fragment.app.FragmentActivity

import org.koin.core.module.Module

/**
 * Registers one singleton and fourteen factories on the module passed in.
 */
internal object AppModuleConfig : (Module) -> Unit {
    /**
     * The builder runs this once, while AppModuleHolder.appModule is initialized; each call only
     * records a definition, and no router or tracker is built until something asks for its type.
     */
    override fun invoke(module: Module) {
        // Only AnalyticsTracker, the first entry, uses single. Every router and navigator uses
        // factory; each takes the host activity as its first definition parameter.
        module.single<AnalyticsTracker>(definition = ApplicationSingletonDefinition)
        module.factory<MainRouter>(definition = FragmentHostListFactoryDefinition)
        module.factory<AuthFlowRouter>(definition = FragmentHostSheetFactoryDefinition)
        module.factory<OnboardingRouter2>(definition = FragmentHostDialogFactoryDefinition)
        // Lookups must ask for OnboardingPagerRouter: ScopedFactoryDefA returns an
        // OnboardingPagerNavigator, but that type is not a key here.
        module.factory<OnboardingPagerRouter>(definition = ScopedFactoryDefA)
        module.factory<OnboardingRouter>(definition = ScopedFactoryDefB)
        module.factory<PremiumTrialNavigator>(definition = ScopedFactoryDefC)
        module.factory<HomeLoginRouter>(definition = ScopedFactoryDefD)
        module.factory<GraphRouter>(definition = ScopedFactoryDefE)
        module.factory<SessionIntroRouter>(definition = BoundFragmentFactory)
        module.factory<SessionFlowRouter>(definition = BoundFragmentFactoryTwo)
        module.factory<PlaceholderRouter>(definition = BoundFragmentFactoryThree)
        module.factory<ComparisonRouter>(definition = FragmentHostFactoryDefinition)
        module.factory<SeriesNavigator>(definition = FragmentHostGroupFactoryDefinition)
        module.factory<NavigationSurface>(definition = FragmentHostItemFactoryDefinition)
    }
}
