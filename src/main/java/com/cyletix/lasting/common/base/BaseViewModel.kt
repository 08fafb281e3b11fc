package com.cyletix.lasting.common.base

import analytics.AnalyticsTracker
import analytics.SegmentAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.cyletix.lasting.MainApplication
import app.prefs.PreferenceStorage

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Built on first access, so no preferences exist for a view model that never reads them.
     */
    val preferenceStorage: PreferenceStorage by lazy(PreferenceStorageFactory)

    val analyticsTracker: AnalyticsTracker by lazy {
        SegmentAnalyticsTracker(MainApplication.appContext(), preferenceStorage)
    }

    private var loaderCounter = 0

    /**
     * Callers starting a request pass [isLoading] set to true.
     *
     * When requests succeed or fail, the same method should be called with [isLoading]
     * set to false, resulting in the counter decrement.
     *
     * This handles concurrent/overlapping requests: the loading state stays on
     * until every started request has finished.
     */
    fun getLoadingState(isLoading: Boolean): Boolean {
        loaderCounter = when {
            isLoading -> ++loaderCounter
            // Decrements only while positive, so an extra false call stays at 0 instead of going
            // negative. Example: true, true gives 2. One false leaves 1 (still loading). A second
            // false gives 0, which returns false.
            loaderCounter > 0 -> --loaderCounter
            else -> 0
        }

        return (loaderCounter > 0)
    }
}
