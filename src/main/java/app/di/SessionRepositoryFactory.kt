/*
 * Koin definition building a MarkUserSessionUnshared around the repository resolved from the scope
 * by its constructor parameter type; definition parameters are unused.
 */
package app.di

import app.usersession.usecase.MarkUserSessionUnshared
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SessionRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = MarkUserSessionUnshared(repository = p1.get())

	companion object {
		internal val instance: SessionRepositoryFactory = SessionRepositoryFactory()
	}
}
