// Stand-in for Segment's AppsFlyer device-mode integration (not served by the registry): analytics are not rebuilt, so the integration Segment creates passes nothing on.
package com.segment.analytics.android.integrations.appsflyer

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

class AppsflyerIntegration private constructor() : Integration<Void>() {
    companion object {
        @JvmField
        val FACTORY: Factory = object : Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = AppsflyerIntegration()
            override fun key() = "AppsFlyer"
        }
    }
}
