package net.fenronix.redux

/**
 * Subscription interface.
 */
interface Subscription {
	/**
	 * Stops further onStateChanged calls for this subscription.
	 */
	fun unsubscribe()
}
