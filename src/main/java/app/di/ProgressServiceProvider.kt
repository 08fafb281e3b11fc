package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.actions.GetStoredValueM

internal object ProgressServiceProvider : Function2<Scope, ParametersHolder, GetStoredValueM> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetStoredValueM {
        // Builds a new GetStoredValueM per call; parametersHolder is ignored.
        return GetStoredValueM(scope.get())
    }
}
