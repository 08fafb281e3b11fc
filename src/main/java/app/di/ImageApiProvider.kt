package app.di

import app.image.remote.ImageApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ImageApiProvider :
    Function2<Scope, DefinitionParameters, ImageApi> {
    /**
     * Each invoke creates a fresh Retrofit proxy, so ImageApi must be an interface.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ImageApi =
        p1.get<Retrofit>()
            .create(ImageApi::class.java)
}
