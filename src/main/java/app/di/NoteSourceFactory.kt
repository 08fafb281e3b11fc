/*
 * Koin definition producing an UpdateStringPreferenceUseCase backed by the preference storage from
 * the scope; definition parameters are left unread.
 */
package app.di

import domain.usecases.UpdateStringPreferenceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NoteSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = UpdateStringPreferenceUseCase(preferenceStorage = p1.get())

	companion object {
		internal val instance: NoteSourceFactory = NoteSourceFactory()
	}
}
