package helpers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters

/** Koin and coroutine helpers of the v2 placeholder and pairing screens. */
object DimensionUtils {

    /** Koin definition parameters holding [values] in order. */
    fun parametersFor(vararg values: Any?): DefinitionParameters = common.DimensionUtils.parametersOf(*values)

    /** The scope tied to [viewModel]: cancelled when the view model is cleared. */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = common.DimensionUtils.coroutineScopeOf(viewModel)
}
