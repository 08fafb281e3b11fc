package app.di

import app.usersession.usecase.MarkUserSessionSeen
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class UserSessionServiceFactory2 : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Two independent lookups; both local and remote need definitions, or construction never
	 * happens.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = MarkUserSessionSeen(local = p1.get(), remote = p1.get())

	companion object {
		internal val instance: UserSessionServiceFactory2 = UserSessionServiceFactory2()
	}
}
