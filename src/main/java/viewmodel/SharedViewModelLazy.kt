package viewmodel

import androidx.fragment.app.Fragment
import component.storeOwnerOf
import parameters.ParametersHolderDefinition
import qualifier.Qualifier
import app.viewmodel.ViewModelResolver
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Zero-argument producer that resolves viewModelClass for a fragment, forwarding ownerProducer
 * inside the definition.
 */
class SharedViewModelLazy(
    val fragment: Fragment,
    val viewModelClass: KClass<*>,
    // accepted but not forwarded; the definition always gets a null qualifier
    scopeQualifier: Qualifier?,
    val ownerProducer: () -> Any,
    val parametersProducer: (() -> Any)?
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Nothing is cached here; every call builds a fresh definition and resolves again.
        return ViewModelResolver.resolve(
            storeOwnerOf(fragment), ParametersHolderDefinition(
                viewModelClass,
                fragment,
                null,
                ownerProducer,
                parametersProducer
            )
        )
    }

}
