package net.fenronix.redux

/**
 * Store that reduces each action at once on the calling thread and then tells every subscriber.
 *
 * @param <S> State type.
 */
class SimpleStore<S>(initialState: S, reducer: Reducer<S>) : Store<S>(initialState, reducer) {

	private val mSubscribers = ArrayList<Subscriber<in S>>()

	override fun getState(): S = mState

	override fun replaceReducer(reducer: Reducer<S>) {
		mReducer = reducer
	}

	override fun dispatch(action: Action) {
		val subscribers = synchronized(this) {
			mState = mReducer.reduce(mState, action)
			ArrayList(mSubscribers)
		}
		for (subscriber in subscribers) subscriber.onStateChanged(mState)
	}

	/** Puts [state] in place of the current state, e.g. one restored after a restart. */
	fun restore(state: S) {
		val subscribers = synchronized(this) {
			mState = state
			ArrayList(mSubscribers)
		}
		for (subscriber in subscribers) subscriber.onStateChanged(state)
	}

	override fun subscribe(subscriber: Subscriber<in S>): Subscription {
		synchronized(this) { mSubscribers.add(subscriber) }
		return object : Subscription {
			override fun unsubscribe() {
				synchronized(this@SimpleStore) { mSubscribers.remove(subscriber) }
			}
		}
	}

	object Creator {
		fun <S> of(): Store.Creator<S> = object : Store.Creator<S> {
			override fun create(initialState: S, reducer: Reducer<S>): Store<S> =
				SimpleStore(initialState, reducer)
		}
	}
}
