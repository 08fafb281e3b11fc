package app.di

import app.usecase.SaveActivityTimestampUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class LocalSourceFactory : Function2<Scope, ParametersHolder, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = SaveActivityTimestampUseCase(preferenceProvider = p1.get())

	/**
	 * One shared instance; the class holds no state, so reusing it across resolutions works.
	 */
	companion object {
		internal val instance: LocalSourceFactory = LocalSourceFactory()
	}
}
