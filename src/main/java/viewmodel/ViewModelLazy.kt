package viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import component.storeOwnerOf
import parameters.ParametersHolderDefinition
import qualifier.Qualifier
import app.viewmodel.ViewModelResolver
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Zero-argument producer that resolves viewModelClass for a lifecycle owner, with no owner
 * producer in the definition.
 */
class ViewModelLazy(
    val owner: LifecycleOwner,
    val viewModelClass: KClass<*>,
    // accepted but not forwarded; the definition always gets a null qualifier
    scopeQualifier: Qualifier?,
    val parametersProducer: (() -> Any)?
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ViewModelResolver.resolve(
            storeOwnerOf(owner as ComponentCallbacks), ParametersHolderDefinition(
                viewModelClass,
                owner,
                null,
                null,
                parametersProducer
            )
        )
    }
}
