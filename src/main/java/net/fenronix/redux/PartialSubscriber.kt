package net.fenronix.redux

/**
 * Subscriber that follows one part of the state: the listener hears only when that part changes.
 *
 * @param <SS> Sub-state type.
 * @param <L> Listener type.
 * @param <S> State type.
 */
class PartialSubscriber<SS, L : PartialSubscriber.SubStateChangeListener<S, SS>, S>(
	private val listener: L
) : Subscriber<S> {

	private var mHasSubState = false
	private var mSubState: SS? = null

	override fun onStateChanged(state: S) {
		val subState = listener.getSubState(state)
		if (!mHasSubState || subState != mSubState) {
			mHasSubState = true
			mSubState = subState
			if (subState != null) listener.onSubStateChanged(subState)
		}
	}

	interface SubStateChangeListener<S, SS> {
		/** The part of [state] this listener follows. */
		fun getSubState(state: S): SS?

		fun onSubStateChanged(subState: SS)
	}
}
