package net.fenronix.redux

import net.fenronix.redux.enhancers.Enhancer

/**
 * Store class.
 *
 * @param <S> State type.
 */
abstract class Store<S> protected constructor(state: S, reducer: Reducer<S>) : Dispatcher {

	/**
	 * Current state.
	 */
	var mState: S = state
		/**
		 * Only subclasses can assign the state, not subscribers or callers.
		 */
		protected set

	/**
	 * Reducer
	 */
	protected var mReducer: Reducer<S> = reducer

	/**
	 * Get the current state.
	 *
	 * @return Current state.
	 */
	abstract fun getState(): S

	/**
	 * Replace the reducer.
	 *
	 * @param reducer New reducer.
	 */
	abstract fun replaceReducer(reducer: Reducer<S>)

	/**
	 * Subscribe to state changes.
	 *
	 * @param subscriber Subscriber listening for state changes.
	 * @return Subscription containing a [Subscription.unsubscribe] method to unregister the
	 *         subscriber.
	 */
	abstract fun subscribe(subscriber: Subscriber<in S>) : Subscription

	/**
	 * Store creator interface.
	 *
	 * @param <S> State type.
	 */
	interface Creator<S> {

		/**
		 * Create store.
		 *
		 * @param initialState Initial state.
		 * @param reducer Reducer.
		 */
		fun create(initialState: S, reducer: Reducer<S>) : Store<S>
	}

	companion object {

		/**
		 * Create a new store.
		 *
		 * @param storeCreator Store creator.
		 * @param initialState Initial state.
		 * @param reducer Reducer.
		 * @param enhancers Enhancers to be applied.
		 * @param <S> State type.
		 * @return New store instance.
		 */
		fun <S> createStore(
				storeCreator: Creator<S>,
				initialState: S,
				reducer: Reducer<S>,
				vararg enhancers: Enhancer<S>): Store<S> {
			// Each enhancer wraps the creator built so far, so the last enhancer's create runs
			// first. With none, storeCreator is used directly.
			var newStoreCreator = storeCreator
			for (enhancer in enhancers) {
				newStoreCreator = enhancer.enhance(newStoreCreator)
			}
			// Both values go only to the outermost creator, which passes them inward.
			return newStoreCreator.create(initialState, reducer)
		}
	}
}
