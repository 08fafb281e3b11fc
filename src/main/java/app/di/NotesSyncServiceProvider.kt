/*
 * Builds a GetSessionNotesUseCase for Koin from two dependencies resolved out of the scope.
 */
package app.di

import app.notes.usecase.GetSessionNotesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotesSyncServiceProvider : Function2<Scope, DefinitionParameters, GetSessionNotesUseCase> {
    /**
     * Each scope.get() resolves separately, its type inferred from the matching constructor
     * parameter; definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetSessionNotesUseCase {
        return GetSessionNotesUseCase(scope.get(), scope.get())
    }
}
