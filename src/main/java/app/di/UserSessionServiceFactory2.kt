/*
 * Koin definition creating a MarkUserSessionSeen from a local repository and a repository resolved
 * in the scope; the definition parameters are not read.
 */
package app.di

import app.usersession.usecase.MarkUserSessionSeen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserSessionServiceFactory2 : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = MarkUserSessionSeen(localRepository = p1.get(), repository = p1.get())

	companion object {
		internal val instance: UserSessionServiceFactory2 = UserSessionServiceFactory2()
	}
}
