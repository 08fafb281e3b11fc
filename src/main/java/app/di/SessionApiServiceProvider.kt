/*
 * Koin definition that yields a SessionApiService proxy from the scope's Retrofit, touching
 * AppModule2.appModule between resolving Retrofit and calling create.
 */
package app.di

import app.session.remote.SessionApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SessionApiServiceProvider : Function2<Scope, DefinitionParameters, SessionApiService> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): SessionApiService {
		val retrofit = p1.get<Retrofit>()
		// reads the module so that its holder is initialised
		AppModule2.appModule
		// create needs an interface class and returns a generated proxy implementing it.
		return retrofit.create<SessionApiService>(SessionApiService::class.java)
	}

	companion object {
		internal val instance: SessionApiServiceProvider = SessionApiServiceProvider()
	}
}
