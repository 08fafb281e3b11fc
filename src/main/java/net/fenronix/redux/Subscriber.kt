package net.fenronix.redux

/**
 * Subscriber interface.
 *
 * @param <S> State type.
 */
interface Subscriber<S> {
	/**
	 * Called with the store's state after it changes.
	 */
	fun onStateChanged(state: S)
}
