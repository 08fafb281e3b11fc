/*
 * Creates a NotesRemoteRepository over the NotesApi resolved from the scope; parameters are unused
 * and every call builds a new repository.
 */
package app.di

import app.notes.remote.NotesApi
import app.notes.remote.NotesRemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotesRemoteRepositorySingle : Function2<Scope, DefinitionParameters, NotesRemoteRepository> {
    override fun invoke(it: Scope, params: DefinitionParameters): NotesRemoteRepository = NotesRemoteRepository(it.get<NotesApi>())
}
