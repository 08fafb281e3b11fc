package app.di

import app.image.remote.ImageApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ImageApiProvider :
    Function2<Scope, DefinitionParameters, ImageApiService> {
    /**
     * Each invoke creates a fresh Retrofit proxy, so ImageApiService must be an interface.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ImageApiService =
        p1.get<Retrofit>()
            .create(ImageApiService::class.java)
}
