package app.di

import app.notes.remote.NotesApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class NotesApiServiceProvider : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any {
		// Retrofit is resolved before the module read, so a missing Retrofit fails first.
		val retrofit = p1.get<Retrofit>()
		// reads the module so that its holder is initialised
		AppModule.appModule
		// create returns a proxy implementing NotesApiService; Retrofit rejects classes that are
		// not interfaces.
		return retrofit.create<NotesApiService>(NotesApiService::class.java)
	}

	companion object {
		internal val instance: NotesApiServiceProvider = NotesApiServiceProvider()
	}
}
