package net.fenronix.redux.implementation.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import net.fenronix.redux.Reducer
import net.fenronix.redux.SimpleStore
import net.fenronix.redux.Store
import net.fenronix.redux.enhancers.Enhancer

/**
 * Holds the app's store and keeps its state across process restarts: the state is handed to the
 * [StatePersistenceListener] whenever an activity saves its instance state, and taken back from
 * it when the first activity is re-created from a saved state.
 *
 * @param <S> State type.
 */
class ReduxActivityLifecycleCallbacks<S>(
	private val listener: StatePersistenceListener<S>,
	initialState: S,
	reducer: Reducer<S>,
	vararg enhancers: Enhancer<S>
) : Application.ActivityLifecycleCallbacks {

	private val mStore = SimpleStore(initialState, reducer)
	private var mRestoreChecked = false

	val store: Store<S> = Store.createStore(object : Store.Creator<S> {
		override fun create(initialState: S, reducer: Reducer<S>): Store<S> = mStore
	}, initialState, reducer, *enhancers)

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		if (!mRestoreChecked) {
			mRestoreChecked = true
			if (savedInstanceState != null) {
				listener.restoreState(savedInstanceState)?.let { mStore.restore(it) }
			}
		}
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		listener.saveState(outState, store.getState())
	}

	override fun onActivityStarted(activity: Activity) {}
	override fun onActivityResumed(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityStopped(activity: Activity) {}
	override fun onActivityDestroyed(activity: Activity) {}

	interface StatePersistenceListener<S> {
		/** The state saved in [savedInstanceState], or null to keep the current one. */
		fun restoreState(savedInstanceState: Bundle?): S?

		fun saveState(outInstanceState: Bundle?, state: S)
	}
}
