/*
 * Signs in so the program's start has registered its dependency containers, then resolves every
 * Koin root-scope definition and every Kodein binding that takes no argument. Each test collects
 * failures with the innermost cause and a few stack frames, so one assertion lists all unresolved
 * definitions. Koin definitions that fail only for want of parameters are excused.
 */
package app.di2

import com.garvovel.lasting.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.kodein.di.direct
import org.kodein.di.instance
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner

/**
 * Every definition of the modules the program's start registers (Koin, AllModules) resolves,
 * i.e. each type its factories get() has a definition too.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleDefinitionsTest {
    @get:Rule val server = BackendRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyDefinitionTheStartRegistersResolves() {
        server.signIn()
        val koin = GlobalContext.get()
        // The root scope's definitions (Koin marks these accessors as extension API; read them plainly).
        val registry = koin.javaClass.getMethod("getScopeRegistry").invoke(koin) as org.koin.core.registry.ScopeRegistry
        val scopeDefinition = registry.rootScope.javaClass.getMethod("get_scopeDefinition").invoke(registry.rootScope) as org.koin.core.scope.ScopeDefinition
        val definitions = scopeDefinition.definitions
        // The lower bound keeps a wrong or empty scope from letting the loop pass with nothing
        // checked.
        assertTrue(definitions.size > 50)
        val failures = ArrayList<String>()
        for (d in definitions) {
            try {
                // Resolved by primary type and qualifier with no parameters, so definitions that
                // read parameters throw here.
                koin.get<Any>(d.primaryType as kotlin.reflect.KClass<Any>, d.qualifier, null)
            } catch (e: Throwable) {
                var c: Throwable = e
                while (c.cause != null && c.cause !== c) c = c.cause!!
                // Definitions that read the parameters the program passes (routers get their activity) are left out.
                val needsParameters = c is NoParameterFoundException || c.stackTrace.any { it.className.endsWith("DefinitionParameters") }
                // Up to eight frames are joined with " < ", innermost first, to show where
                // resolution broke.
                if (!needsParameters) failures.add("${d.primaryType.qualifiedName}: $c at ${c.stackTrace.take(8).joinToString(" < ")}")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyKodeinBindingOfTheStartResolves() {
        server.signIn()
        // The container is read only after sign-in, once the start has built it.
        val container = di.config.AppDiModule.diContainer.container
        val keys = container.tree.bindings.keys
        assertTrue(keys.isNotEmpty())
        val failures = ArrayList<String>()
        for (key in keys) {
            // Only bindings whose argument type is Unit are resolved, since the provider below is
            // invoked with no argument.
            if (key.argType != org.kodein.type.generic<Unit>()) continue
            try {
                // A plain Any() serves as the context object handed to the provider.
                @Suppress("UNCHECKED_CAST")
                container.provider(key as org.kodein.di.DI.Key<Any, Unit, Any>, Any()).invoke()
            } catch (e: Throwable) {
                var c: Throwable = e
                while (c.cause != null && c.cause !== c) c = c.cause!!
                failures.add("${key.bindDescription}: $c at ${c.stackTrace.take(6).joinToString(" < ")}")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
