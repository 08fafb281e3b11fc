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

/**
 * Registers one singleton and thirteen factories on the module passed in as viewState.
 */
internal object AppModuleConfig : (e00.a_2) -> Unit {
    override fun invoke(viewState: e00.a_2) {
        // Only AnalyticsTracker, the first entry, uses single. Every router and navigator uses
        // factory.
        val single = b00.c_2.Single
        val factory = b00.c_2.Factory
        // Always true, so it never changes the last entry's result.
        val flag = true
        // Every definition takes its two option flags from the module.
        val createdAtStart = viewState.c
        // Read once here, so every entry gets the same two values.
        val overrideFlag = viewState.d
        // Entries are appended to viewState.a in the order written below.
        val beans = viewState.a

        // also returns its receiver, so the configured b00.b_2 is the object added.
        beans.add(
            b00.b_2(AnalyticsTracker::class)
                .also { it.b(ApplicationSingletonDefinition) }
                .also { it.c(single) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        // No class is registered twice here, and each entry has its own definition object.
        beans.add(
            b00.b_2(MainRouter::class)
                .also { it.b(FragmentHostListFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(AuthFlowRouter::class)
                .also { it.b(FragmentHostSheetFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(OnboardingRouter2::class)
                .also { it.b(FragmentHostDialogFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        // The next five entries use ScopedFactoryDefA through E. Each of those casts p.a() to
        // androidx.fragment.app.r_2 and throws on any other value.
        beans.add(
            b00.b_2(OnboardingPagerRouter::class)
                .also { it.b(ScopedFactoryDefA) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(OnboardingRouter::class)
                .also { it.b(ScopedFactoryDefB) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(PremiumTrialNavigator::class)
                .also { it.b(ScopedFactoryDefC) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(HomeLoginRouter::class)
                .also { it.b(ScopedFactoryDefD) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(GraphRouter::class)
                .also { it.b(ScopedFactoryDefE) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        // The three Bound* definitions are paired with SessionIntroRouter, SessionFlowRouter and
        // PlaceholderRouter in that order.
        beans.add(
            b00.b_2(SessionIntroRouter::class)
                .also { it.b(BoundFragmentFactory) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(SessionFlowRouter::class)
                .also { it.b(BoundFragmentFactoryTwo) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(PlaceholderRouter::class)
                .also { it.b(BoundFragmentFactoryThree) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(ComparisonRouter::class)
                .also { it.b(FragmentHostFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        beans.add(
            b00.b_2(SeriesNavigator::class)
                .also { it.b(FragmentHostGroupFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag }
        )
        // overrideFlag && flag equals overrideFlag: true && true is true, false && true is false.
        // This entry ends up like the others.
        beans.add(
            b00.b_2(NavigationSurface::class)
                .also { it.b(FragmentHostItemFactoryDefinition) }
                .also { it.c(factory) }
                .also { it.d.a = createdAtStart }
                .also { it.d.b = overrideFlag && flag }
        )
    }
}
