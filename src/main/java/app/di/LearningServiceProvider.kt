package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.actions.SetBooleanFlag

internal object LearningServiceProvider : Function2<Scope, ParametersHolder, SetBooleanFlag> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetBooleanFlag {
        // Builds SetBooleanFlag from one scope dependency; call-time parameters are ignored.
        return SetBooleanFlag(scope.get())
    }
}
