/*
 * Registers navigation and routing helpers as Koin factories, so every lookup builds a new object.
 * The last two take the hosting FragmentActivity from the caller's parameters, which ties each
 * navigator to that activity.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.navigation.DestinationMarkerNavigator
import app.navigation.NavigatorContract
import app.navigation.PartnerNavigator
import app.navigation.PairingNavigator
import app.navigation.PairingRouter
import app.navigation.PlainRouter
import app.navigation.SessionRouter
import app.navigation.EmptyDestinationNavigator
import org.koin.dsl.bind
import org.koin.dsl.module

object FeatureModule {
    val featureModule = module {
        // bind adds PartnerNavigator as a second key for this same definition, so asking for
        // either type runs it.
        factory<NavigatorContract>(definition = FragmentScopedDef) bind PartnerNavigator::class
        factory<PlainRouter>(definition = FragmentScopedAltDef)
        factory<SessionRouter>(definition = FragmentScopedThirdDef)
        // The host is passed in as the first definition parameter.
        factory<PairingRouter> { (host: FragmentActivity) ->
            PairingNavigator(host)
        }
        factory<DestinationMarkerNavigator> { (host: FragmentActivity) ->
            EmptyDestinationNavigator(host)
        }
    }
}
