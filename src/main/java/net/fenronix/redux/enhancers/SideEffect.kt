package net.fenronix.redux.enhancers

import net.fenronix.redux.Action
import net.fenronix.redux.Dispatcher

/**
 * Middleware that allows performing side effects.
 */
abstract class SideEffect<S> : Middleware<S> {

	override fun dispatch(state: () -> S, action: Action, next: Dispatcher, dispatcher: Dispatcher) {
		// The action goes down the chain first, so the side effect runs after the next dispatcher
		// has it.
		next.dispatch(action)
		// State is passed as a function so it is read when needed.
		dispatch(state, action, dispatcher)
	}

	/**
	 * Dispatch method.
	 *
	 * Called after the action has been passed to the next dispatcher.
	 *
	 * @param state Current state.
	 * @param action Current action.
	 * @param dispatcher Dispatcher that can be used to dispatch further actions.
	 */
	abstract fun dispatch (
			state: () -> S,
			action: Action,
			dispatcher: Dispatcher)
}
