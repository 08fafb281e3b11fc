package app.di

import app.notes.usecase.GetNotesUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object NotesServiceProvider : Function2<Scope, ParametersHolder, GetNotesUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetNotesUseCase {
        // Koin throws if either dependency type has no definition in scope.
        return GetNotesUseCase(scope.get(), scope.get())
    }
}
