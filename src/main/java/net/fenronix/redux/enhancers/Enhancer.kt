package net.fenronix.redux.enhancers

import net.fenronix.redux.Store

/**
 * Enhancer interface.
 *
 * Enhancers are used to augment store creation (e.g. middlewares or persisting the state across
 * reboots).
 *
 * @param <S> State type.
 */
interface Enhancer<S> {
	/**
	 * createStore calls this once per enhancer, in argument order.
	 */
	fun enhance(next: Store.Creator<S>): Store.Creator<S>
}
