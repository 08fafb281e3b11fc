package net.fenronix.redux

/**
 * Dispatcher interface.
 */
interface Dispatcher {

	/**
	 * Dispatch an action.
	 *
	 * @param action Action to be dispatched.
	 */
	fun dispatch(action: Action)
}
