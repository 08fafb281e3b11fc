/*
 * Adapts a Koin ViewModelParameter to ViewModelProvider.Factory. create ignores modelClass and
 * casts factory.b's result to T unchecked, so a mismatch fails only where the value is used.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scope.b_2
import org.koin.androidx.viewmodel.ViewModelParameter

class ViewModelFactory(
    private val factory: b_2,
    private val creationContext: ViewModelParameter<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.b(creationContext.v, creationContext.r, creationContext.t) as T
    }
}
