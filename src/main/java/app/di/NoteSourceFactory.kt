package app.di

import domain.usecases.UpdateStringPreferenceUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class NoteSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds UpdateStringPreferenceUseCase with local taken from the scope by declared type.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = UpdateStringPreferenceUseCase(local = p1.get())

	companion object {
		internal val instance: NoteSourceFactory = NoteSourceFactory()
	}
}
