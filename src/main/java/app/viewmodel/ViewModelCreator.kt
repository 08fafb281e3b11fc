package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter

class ViewModelCreator(
    private val viewModelProvider: ViewModelProvider,
    private val creationContext: ViewModelParameter<*>,
    private val modelClass: Class<ViewModel>,
) : () -> Any {
    override fun invoke(): Any {
        // A non-null qualifier keys the ViewModel by its string form, so each distinct qualifier gets its own
        // instance.
        return creationContext.qualifier?.let {
            viewModelProvider.get(it.toString(), modelClass)
        } ?: viewModelProvider.get(modelClass)
    }
}
