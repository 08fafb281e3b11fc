package app.scope

import instance.InstanceContext
import kotlin.reflect.KClass
import qualifier.Qualifier

/**
 * Each call looks up the factory again in the scope, passing creator along in the context.
 */
class InstanceProvider(
    val creator: () -> Any,
    val qualifier: KClass<*>,
    qualifierDef: Qualifier,
    val scope: KoinScope
) : () -> Any {
    override fun invoke() =
        scope.findInstanceFactory(null, qualifier).get(InstanceContext(scope.koin, scope, creator))
}
