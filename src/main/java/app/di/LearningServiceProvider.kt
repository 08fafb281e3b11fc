/*
 * Builds a SetBooleanFlag for Koin, resolving its single constructor argument from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.preferences.actions.SetBooleanFlag

internal object LearningServiceProvider : Function2<Scope, DefinitionParameters, SetBooleanFlag> {

    /**
     * The argument's type is inferred from the constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetBooleanFlag {
        return SetBooleanFlag(scope.get())
    }
}
