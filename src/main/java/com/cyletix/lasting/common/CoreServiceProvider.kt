/*
 * Lazy initializer that resolves the AnalyticsTracker from Koin on first read, so Koin must
 * already be started.
 */
package com.cyletix.lasting.common

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

internal class CoreServiceProvider(
    private val callbacks: ComponentCallbacks
) : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker = callbacks.getKoin().get()
}
