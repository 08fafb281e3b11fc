package net.fenronix.redux.enhancers

import net.fenronix.redux.Action
import net.fenronix.redux.Dispatcher
import net.fenronix.redux.Reducer
import net.fenronix.redux.Store
import net.fenronix.redux.Subscriber
import net.fenronix.redux.Subscription

/**
 * Middleware interface: sees every dispatched action before the store reduces it.
 *
 * @param <S> State type.
 */
interface Middleware<in S> {

	/**
	 * @param state Current state, read when called.
	 * @param action Dispatched action.
	 * @param next Dispatcher of the next middleware, or of the store after the last one.
	 * @param dispatcher The store's own dispatcher, for dispatching further actions.
	 */
	fun dispatch(state: () -> S, action: Action, next: Dispatcher, dispatcher: Dispatcher)

	companion object {

		/**
		 * Create an [Enhancer] that passes every action through [middlewares], in argument order,
		 * before the store reduces it.
		 */
		fun <S> applyMiddlewares(vararg middlewares: Middleware<S>): Enhancer<S> {
			return object : Enhancer<S> {
				override fun enhance(next: Store.Creator<S>): Store.Creator<S> {
					return object : Store.Creator<S> {
						override fun create(initialState: S, reducer: Reducer<S>): Store<S> {
							return object : Store<S>(initialState, reducer) {

								private val mStore = next.create(initialState, reducer)

								private val mChain: Dispatcher = middlewares.foldRight(object : Dispatcher {
									override fun dispatch(action: Action) = mStore.dispatch(action)
								} as Dispatcher) { middleware, nextDispatcher ->
									val self = this
									object : Dispatcher {
										override fun dispatch(action: Action) =
											middleware.dispatch({ mStore.getState() }, action, nextDispatcher, self)
									}
								}

								override fun dispatch(action: Action) = mChain.dispatch(action)

								override fun getState(): S = mStore.getState()

								override fun replaceReducer(reducer: Reducer<S>) = mStore.replaceReducer(reducer)

								override fun subscribe(subscriber: Subscriber<in S>): Subscription =
									mStore.subscribe(subscriber)
							}
						}
					}
				}
			}
		}
	}
}
