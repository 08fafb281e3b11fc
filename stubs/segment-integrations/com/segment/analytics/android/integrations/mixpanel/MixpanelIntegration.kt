// Stand-in for Segment's Mixpanel device-mode integration (not served by the registry): no Mixpanel SDK here, so the integration Segment creates passes nothing on.
package com.segment.analytics.android.integrations.mixpanel

import com.segment.analytics.Analytics
import com.segment.analytics.ValueMap
import com.segment.analytics.integrations.Integration

class MixpanelIntegration private constructor() : Integration<Void>() {
    companion object {
        @JvmField
        val FACTORY: Factory = object : Factory {
            override fun create(settings: ValueMap, analytics: Analytics): Integration<*> = MixpanelIntegration()
            override fun key() = "Mixpanel"
        }
    }
}
