package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.actions.ClearStoredData

internal object ProgressSyncServiceProvider : Function2<Scope, ParametersHolder, ClearStoredData> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClearStoredData {
        // One scope lookup supplies ClearStoredData; the parameter holder goes unused.
        return ClearStoredData(scope.get())
    }
}
