/*
 * Builds a ClearPreferences for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.preferences.actions.ClearPreferences

internal object ReportServiceProvider : Function2<Scope, DefinitionParameters, ClearPreferences> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ClearPreferences {
        return ClearPreferences(scope.get())
    }
}
