/*
 * Turns a scope lookup into a no-argument function: each invoke asks the stored Scope for an
 * instance of the KClass in qualifier under qualifierDef, with creator's result as the definition
 * parameters, and creator must return DefinitionParameters or the cast throws.
 */
package app.scope

import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InstanceProvider(
    val creator: () -> Any,
    val qualifier: KClass<*>,
    private val qualifierDef: Qualifier,
    val scope: Scope
) : () -> Any {
    override fun invoke(): Any =
        scope.get(qualifier, qualifierDef) { creator() as DefinitionParameters }
}
