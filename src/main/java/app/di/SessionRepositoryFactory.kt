package app.di

import app.usersession.usecase.MarkUserSessionUnshared
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds MarkUserSessionUnshared with repository taken from the scope by its declared type.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = MarkUserSessionUnshared(repository = p1.get())

	companion object {
		internal val instance: SessionRepositoryFactory = SessionRepositoryFactory()
	}
}
