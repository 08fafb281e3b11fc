/*
 * Builds a GetStoredValueM for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.preferences.actions.GetStoredValueM

internal object ProgressServiceProvider : Function2<Scope, DefinitionParameters, GetStoredValueM> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetStoredValueM {
        return GetStoredValueM(scope.get())
    }
}
