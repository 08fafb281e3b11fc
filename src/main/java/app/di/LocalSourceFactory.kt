/*
 * Koin definition building a SaveActivityTimestampUseCase from the scope's preference storage and
 * returning it as Any; the parameters p2 carries are never read.
 */
package app.di

import app.usecase.SaveActivityTimestampUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LocalSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = SaveActivityTimestampUseCase(preferenceStorage = p1.get())

	companion object {
		internal val instance: LocalSourceFactory = LocalSourceFactory()
	}
}
