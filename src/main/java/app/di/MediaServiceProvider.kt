/*
 * Builds a GetStoredValueS for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.preferences.actions.GetStoredValueS

internal object MediaServiceProvider : Function2<Scope, DefinitionParameters, GetStoredValueS> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetStoredValueS {
        return GetStoredValueS(scope.get())
    }
}
