package binding.lookup

import kotlin.reflect.KProperty
import org.kodein.type.TypeToken
import org.kodein.type.erasedOf

/**
 * Calls the provider with a context and the declared name of nameProperty, each time invoke runs.
 */
class ProviderInvoker(val key: Any?, val binding: ProviderBinding<Any>, val nameProperty: KProperty<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        // The local copy lets key be smart-cast to non-null; erasedOf drops generic arguments, so
        // a List<String> key yields a token for List.
        val key = key
        // A non-null key replaces an unset context with a context of its own erased type.
        @Suppress("UNCHECKED_CAST")
        val context = if (key != null && binding.context === UnsetValue) TypedValue2.Value(erasedOf(key) as TypeToken<in Any>, key) else binding.context
        // Passes the property's declared name, not its value: for a property declared as foo this
        // is "foo".
        return binding.provider.invoke(context, nameProperty.name)
    }
}
