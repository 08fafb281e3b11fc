/*
 * Builds a GetNotesUseCase for Koin from two dependencies resolved out of the scope.
 */
package app.di

import app.notes.usecase.GetNotesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotesServiceProvider : Function2<Scope, DefinitionParameters, GetNotesUseCase> {

    /**
     * Each scope.get() resolves separately, typed by its constructor parameter; parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetNotesUseCase {
        return GetNotesUseCase(scope.get(), scope.get())
    }
}
