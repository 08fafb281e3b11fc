package dev.icerock.moko.mvvm.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Class for store data for UI and handle UI events.
 *
 * [ViewModel] has `viewModelScope: CoroutineScope` for run coroutines. When view-model is cleared -
 * scope is cancelled.
 */
open class ViewModel : androidx.lifecycle.ViewModel() {
    val viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Widened from protected to public, so clearing can be triggered from outside the class.
     */
    public override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup.
        viewModelScope.cancel(null)
    }
}
