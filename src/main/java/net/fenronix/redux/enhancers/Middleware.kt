package net.fenronix.redux.enhancers

import net.fenronix.redux.Action
import net.fenronix.redux.Dispatcher
import net.fenronix.redux.Reducer
import net.fenronix.redux.Store
import net.fenronix.redux.Subscriber
import net.fenronix.redux.Subscription

/**
 * Sees every dispatched action before the store does; it passes the action on with [next] (or
 * not), and may dispatch new actions through [dispatcher], which enters the chain from the top.
 */
interface Middleware<in S> {

	fun dispatch(state: () -> S, action: Action, next: Dispatcher, dispatcher: Dispatcher)

	companion object {

		/**
		 * An enhancer that runs [middlewares] in the given order ahead of the store's reducer.
		 */
		fun <S> applyMiddlewares(vararg middlewares: Middleware<S>): Enhancer<S> {
			return object : Enhancer<S> {
				override fun enhance(next: Store.Creator<S>): Store.Creator<S> {
					return object : Store.Creator<S> {
						override fun create(initialState: S, reducer: Reducer<S>): Store<S> {
							return object : Store<S>(initialState, reducer) {

								private val mStore = next.create(initialState, reducer)

								// Built on first dispatch; the last middleware hands the action to the store itself.
								private val chain: Dispatcher by lazy {
									val top: Dispatcher = this
									middlewares.foldRight(mStore as Dispatcher) { middleware, nextDispatcher ->
										object : Dispatcher {
											override fun dispatch(action: Action) =
												middleware.dispatch({ mStore.getState() }, action, nextDispatcher, top)
										}
									}
								}

								override fun replaceReducer(reducer: Reducer<S>) = mStore.replaceReducer(reducer)

								override fun subscribe(subscriber: Subscriber<in S>): Subscription = mStore.subscribe(subscriber)

								override fun getState(): S = mStore.getState()

								override fun dispatch(action: Action) = chain.dispatch(action)
							}
						}
					}
				}
			}
		}
	}
}
