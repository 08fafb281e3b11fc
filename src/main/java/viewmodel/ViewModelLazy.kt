package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Zero-argument producer that resolves viewModelClass from Koin in the lifecycle owner's own
 * view model store.
 */
class ViewModelLazy(
    val owner: LifecycleOwner,
    val viewModelClass: KClass<*>,
    // accepted but not forwarded; the definition always gets a null qualifier
    scopeQualifier: Qualifier?,
    val parametersProducer: (() -> Any)?
) : Lambda<Any>(0), () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return (owner as ViewModelStoreOwner).getViewModel(
            null,
            null,
            viewModelClass as KClass<ViewModel>,
            parametersProducer as (() -> DefinitionParameters)?
        )
    }
}
