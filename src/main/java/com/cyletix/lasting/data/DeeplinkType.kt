/*
 * Wraps a deeplink target from one of three router types in a single sealed type, so a when over
 * its three cases covers every source.
 */
package com.cyletix.lasting.data

import app.deeplink.DeeplinkRouter
import app.deeplink.DeeplinkRouter2
import app.deeplink.UniqueDeeplinkRouter

sealed class DeeplinkType {
    data class UniqueDeeplinkTypes(val type: UniqueDeeplinkRouter.UniqueDeeplinkType) : DeeplinkType()
    data class DefaultDeeplinkTypes(val type: DeeplinkRouter.DefaultDeeplinkType) : DeeplinkType()
    data class OtherDeeplinkTypes(val type: DeeplinkRouter2.DeeplinkDestination) : DeeplinkType()
}
