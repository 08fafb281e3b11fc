package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import k3.j_2

class ViewModelCreator(
    private val viewModelProvider: ViewModelProvider,
    private val creationContext: j_2,
    private val modelClass: Class<ViewModel>,
) : () -> Any {
    override fun invoke(): Any {
        // A non-null t keys the ViewModel by its string form, so each distinct t gets its own
        // instance.
        return creationContext.t?.let {
            viewModelProvider.get(it.toString(), modelClass)
        } ?: viewModelProvider.get(modelClass)
    }
}
