/*
 * Registers with Koin one shared analytics tracker built from the Android application and a
 * factory for each screen router interface. The tracker is created once and reused for every
 * lookup. Each router is built anew on every lookup, from the FragmentActivity the caller passes
 * in, so a router lives only as long as the activity it navigates from.
 */
package com.cyletix.lasting.v2.di

import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.presentation.routing.AppRouter
import com.cyletix.lasting.v2.presentation.routing.AppRouterImpl
import com.cyletix.lasting.v2.presentation.routing.ComparisonGuidePreviewRouter
import com.cyletix.lasting.v2.presentation.routing.ComparisonGuidePreviewRouterImpl
import com.cyletix.lasting.v2.presentation.routing.LoginRouter
import com.cyletix.lasting.v2.presentation.routing.LoginRouterImpl
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import com.cyletix.lasting.v2.presentation.routing.MainRouterImpl
import com.cyletix.lasting.v2.presentation.routing.OnboardingRouter
import com.cyletix.lasting.v2.presentation.routing.OnboardingRouterImpl
import com.cyletix.lasting.v2.presentation.routing.PairingRouter
import com.cyletix.lasting.v2.presentation.routing.PairingRouterImpl
import com.cyletix.lasting.v2.presentation.routing.PremiumRouter
import com.cyletix.lasting.v2.presentation.routing.PremiumRouterImpl
import com.cyletix.lasting.v2.presentation.routing.RoutingRouter
import com.cyletix.lasting.v2.presentation.routing.RoutingRouterImpl
import com.cyletix.lasting.v2.presentation.routing.SettingsRouter
import com.cyletix.lasting.v2.presentation.routing.SettingsRouterImpl
import com.cyletix.lasting.v2.presentation.routing.SplashRouter
import com.cyletix.lasting.v2.presentation.routing.SplashRouterImpl
import com.cyletix.lasting.v2.utils.analytics.AnalyticsManager
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

// Koin DI module for application-level dependencies.
val appModule =
    module {
        // Because this is a single, every class that injects AnalyticsTracking gets the same
        // AnalyticsManager. androidApplication() only works if Koin was started with an Android
        // context.
        single<AnalyticsTracking> { AnalyticsManager(androidApplication()) }

        // The destructured parameter means callers must resolve with parametersOf(activity); a
        // lookup without that parameter fails.
        factory<SplashRouter> { (activity: FragmentActivity) ->
            SplashRouterImpl(activity)
        }
        // Being a factory rather than a single, no router outlives or is shared across the
        // activity it was given.
        factory<AppRouter> { (activity: FragmentActivity) ->
            AppRouterImpl(activity)
        }
        factory<LoginRouter> { (activity: FragmentActivity) ->
            LoginRouterImpl(activity)
        }
        factory<OnboardingRouter> { (activity: FragmentActivity) ->
            OnboardingRouterImpl(activity)
        }
        factory<MainRouter> { (activity: FragmentActivity) ->
            MainRouterImpl(activity)
        }
        // The same activity-parameter rule applies to every router factory here, including this
        // one.
        factory<RoutingRouter> { (activity: FragmentActivity) ->
            RoutingRouterImpl(activity)
        }
        factory<SettingsRouter> { (activity: FragmentActivity) ->
            SettingsRouterImpl(activity)
        }
        factory<PremiumRouter> { (activity: FragmentActivity) ->
            PremiumRouterImpl(activity)
        }
        factory<PairingRouter> { (activity: FragmentActivity) ->
            PairingRouterImpl(activity)
        }
        // Mapping is one interface to one implementation, so swapping an implementation only needs
        // a change here.
        factory<ComparisonGuidePreviewRouter> { (activity: FragmentActivity) ->
            ComparisonGuidePreviewRouterImpl(activity)
        }
    }
