package app.analytics

import android.content.ComponentCallbacks

/** Koin lookups of the premium screen: the same container as injection.AnalyticsHolder. */
object AnalyticsHolder {

    fun of(callbacks: ComponentCallbacks): injection.AnalyticsHolder.Container =
        injection.AnalyticsHolder.getKoin(callbacks)
}
