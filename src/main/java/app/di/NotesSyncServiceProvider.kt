package app.di

import app.notes.usecase.GetSessionNotesUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object NotesSyncServiceProvider : Function2<Scope, ParametersHolder, GetSessionNotesUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSessionNotesUseCase {
        // Koin resolves both constructor arguments by type; missing types throw on invoke.
        return GetSessionNotesUseCase(scope.get(), scope.get())
    }
}
