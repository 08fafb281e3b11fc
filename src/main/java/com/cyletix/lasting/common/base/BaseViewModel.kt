package com.cyletix.lasting.common.base

import analytics.AnalyticsTracker
import analytics.SegmentAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.common.models.ErrorResult
import com.garvovel.lasting.R
import app.prefs.PreferenceStorage
import net.fenronix.redux.Store
import net.fenronix.redux.Subscriber
import net.fenronix.redux.Subscription

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Built on first access, so no preferences exist for a view model that never reads them.
     */
    val preferenceStorage: PreferenceStorage by lazy(PreferenceStorageFactory)

    val analyticsTracker: AnalyticsTracker by lazy {
        SegmentAnalyticsTracker(MainApplication.appContext(), preferenceStorage)
    }

    private var loaderCounter = 0

    private var subscription: Subscription? = null

    /** The subscriber that follows the app state for this view model, or null for none. */
    open fun onCreateSubscriber(): Subscriber<ReduxAppState>? = null

    /**
     * Subscribes [onCreateSubscriber] to [store] and hands it the current state. Without a store
     * (the app does not run the Redux store) nothing is subscribed.
     */
    fun onCreate(store: Store<ReduxAppState>?) {
        if (store == null || subscription != null) return
        val subscriber = onCreateSubscriber() ?: return
        subscription = store.subscribe(subscriber)
        subscriber.onStateChanged(store.getState())
    }

    fun onDestroy() {
        subscription?.unsubscribe()
        subscription = null
    }

    /** The message to show for [error]. */
    fun handleErrors(error: ErrorResult.Error): String {
        val context = MainApplication.appContext()
        return when {
            error is ErrorResult.Network -> context.getString(R.string.no_connection_message)
            error.message.isNotBlank() -> error.message
            else -> context.getString(R.string.error_try_again)
        }
    }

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
