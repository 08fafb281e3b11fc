/*
 * Sealed set of four singleton screen states, so a when over them can be exhaustive.
 */
package app.ui2

sealed class UiState : BaseActivityBinding() {
    object Loading: UiState()
    object Empty: UiState()
    object Ready: UiState()
    object Error: UiState()
}
