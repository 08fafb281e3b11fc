package injection

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin lookups of the v2 activities that resolve their router from the container. */
object AnalyticsHolder {

    /** The Koin container the application started. */
    fun getKoin(callbacks: ComponentCallbacks): Container = Container(callbacks.getKoin())

    /** The same as [getKoin]. */
    fun containerOf(callbacks: ComponentCallbacks): Container = getKoin(callbacks)

    class Container(private val koin: Koin) {
        /** Lookups in the root scope. */
        val scope: Container get() = this

        /** The [clazz] definition built with [parameters], from the root scope. */
        fun <T : Any> get(parameters: () -> DefinitionParameters, clazz: KClass<T>, qualifier: Qualifier?): T =
            koin.get(clazz, qualifier, parameters)

        /** The same lookup as [get], under the name the premium screen uses. */
        fun <T : Any> getViewModel(parameters: () -> DefinitionParameters, clazz: KClass<T>, qualifier: Qualifier?): T =
            get(parameters, clazz, qualifier)
    }
}
