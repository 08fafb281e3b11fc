package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters

/** Koin and coroutine helpers of the v2 workshop screens. */
object DimensionUtils {

    /** Koin definition parameters holding [values] in order. */
    fun parametersOf(vararg values: Any?): DefinitionParameters =
        org.koin.core.parameter.parametersOf(*values)

    /** The scope tied to [viewModel]: cancelled when the view model is cleared. */
    fun coroutineScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
