package app.di

import app.notes.remote.NotesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class NotesApiServiceProvider : Function2<Scope, DefinitionParameters, NotesApi> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): NotesApi {
		// Retrofit is resolved before the module read, so a missing Retrofit fails first.
		val retrofit = p1.get<Retrofit>()
		// reads the module so that its holder is initialised
		AppModule2.appModule
		// create returns a proxy implementing NotesApi; Retrofit rejects classes that are
		// not interfaces.
		return retrofit.create<NotesApi>(NotesApi::class.java)
	}

	companion object {
		internal val instance: NotesApiServiceProvider = NotesApiServiceProvider()
	}
}
