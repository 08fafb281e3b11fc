package net.fenronix.redux

/**
 * Reducer interface.
 *
 * @param <S> State type.
 */
interface Reducer<S> {

	/**
	 * Reducer method.
	 *
	 * @param state Current state.
	 * @param action Action applied to the current state.
	 * @return New state.
	 */
	fun reduce(state: S, action: Action): S

	companion object {

		/**
		 * Chain multiple reducers into a single one.
		 *
		 * @param reducers  Reducers to be chained.
		 * @return Chained reducers.
		 */
		fun <S> chainReducers(vararg reducers: Reducer<S>): Reducer<S> {
			// Each reducer gets the previous one's output, in argument order. With no reducers,
			// the state comes back unchanged.
			return object : Reducer<S> {
				override fun reduce(state: S, action: Action): S {
					var newState = state
					for (reducer in reducers) {
						newState = reducer.reduce(newState, action)
					}
					return newState
				}

			}
		}
	}
}
