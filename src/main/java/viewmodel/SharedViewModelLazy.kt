package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Zero-argument producer that resolves viewModelClass for a fragment from Koin, in the store of
 * the owner that ownerProducer gives.
 */
class SharedViewModelLazy(
    val fragment: Fragment,
    val viewModelClass: KClass<*>,
    // accepted but not forwarded; the definition always gets a null qualifier
    scopeQualifier: Qualifier?,
    val ownerProducer: () -> Any,
    val parametersProducer: (() -> Any)?
) : Lambda<Any>(0), () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Nothing is cached here; every call resolves again (the store keeps the instance).
        return fragment.getSharedViewModel(
            null,
            null,
            { ViewModelOwner.from(ownerProducer() as ViewModelStoreOwner) },
            viewModelClass as KClass<ViewModel>,
            parametersProducer as (() -> DefinitionParameters)?
        )
    }

}
