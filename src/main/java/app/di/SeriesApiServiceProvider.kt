package app.di

import app.series.remote.SeriesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SeriesApiServiceProvider : Function2<Scope, DefinitionParameters, SeriesApi> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): SeriesApi {
		// Retrofit is fetched before the module is read; a missing Retrofit stops both.
		val retrofit = p1.get<Retrofit>()
		// reads the module so that its holder is initialised
		AppModule2.appModule
		// create yields a SeriesApi proxy; the class passed must be an interface.
		return retrofit.create<SeriesApi>(SeriesApi::class.java)
	}

	companion object {
		internal val instance: SeriesApiServiceProvider = SeriesApiServiceProvider()
	}
}
