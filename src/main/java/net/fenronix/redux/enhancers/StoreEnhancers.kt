package net.fenronix.redux.enhancers

import net.fenronix.redux.Action
import net.fenronix.redux.Reducer
import net.fenronix.redux.Store
import net.fenronix.redux.Subscriber
import net.fenronix.redux.Subscription

/**
 * Common [Enhancer] definitions.
 */
object StoreEnhancers {

	/**
	 * Create an [Enhancer] that will dispatch an [Action] on initialization.
	 *
	 * @param initialAction Action to be dispatched.
	 * @param dispatchWhenReplaced If true, the initial action will also be dispatched when
	 *            [Store.replaceReducer] is called.
	 * @return [Enhancer]'s instance.
	 */
	fun <S> applyInitialAction (initialAction: Action, dispatchWhenReplaced: Boolean = true) : Enhancer<S> {
		return object : Enhancer<S> {
			override fun enhance(next: Store.Creator<S>): Store.Creator<S> {
				return object : Store.Creator<S> {
					override fun create(initialState: S, reducer: Reducer<S>): Store<S> {
						// Reads, subscriptions and dispatches all go to mStore.
						return object : Store<S>(initialState, reducer) {

							/**
							 * Must stay above the init block: Kotlin runs initializers in
							 * declaration order, so dispatching earlier would hit an unset store.
							 */
							private val mStore = next.create(initialState, reducer)

							init {
								dispatch(initialAction)
							}

							override fun replaceReducer(reducer: Reducer<S>) {
								mStore.replaceReducer(reducer)

								if (dispatchWhenReplaced) {
									// This runs after the replacement, so the new reducer handles
									// the initial action.
									dispatch(initialAction)
								}
							}

							override fun subscribe(subscriber: Subscriber<in S>): Subscription {
								return mStore.subscribe(subscriber)
							}

							override fun getState(): S {
								return mStore.getState()
							}

							override fun dispatch(action: Action) {
								mStore.dispatch(action)
							}
						}
					}
				}
			}
		}
	}

}
