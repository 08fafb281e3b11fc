package app.di

import app.magiclink.MagicLinkApi
import app.parameters.ParametersHolder
import app.scope.KoinScope
import retrofit2.Retrofit

/**
 * Retrofit's create builds a MagicLinkApi proxy from the interface's annotated methods.
 */
object MagicLinksApiFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = viewStateHolder.get<Retrofit>(null, null).create(MagicLinkApi::class.java)
}
