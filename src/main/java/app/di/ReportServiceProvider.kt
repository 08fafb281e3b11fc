package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.actions.ClearPreferences

internal object ReportServiceProvider : Function2<Scope, ParametersHolder, ClearPreferences> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClearPreferences {
        // ClearPreferences gets one scope dependency; parametersHolder stays unused here.
        return ClearPreferences(scope.get())
    }
}
