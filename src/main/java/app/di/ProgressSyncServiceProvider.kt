/*
 * Builds a ClearStoredData for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.preferences.actions.ClearStoredData

internal object ProgressSyncServiceProvider : Function2<Scope, DefinitionParameters, ClearStoredData> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ClearStoredData {
        return ClearStoredData(scope.get())
    }
}
