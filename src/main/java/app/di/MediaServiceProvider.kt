package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.actions.GetStoredValueS

internal object MediaServiceProvider : Function2<Scope, ParametersHolder, GetStoredValueS> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetStoredValueS {
        // Builds GetStoredValueS from one dependency resolved in the scope by type.
        return GetStoredValueS(scope.get())
    }
}
