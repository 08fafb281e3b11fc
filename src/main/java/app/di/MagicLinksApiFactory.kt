/*
 * Koin definition function that has the scope's Retrofit generate a MagicLinkApi proxy; unlike the
 * Any-typed factories, its Function2 result is declared as MagicLinkApi.
 */
package app.di

import app.magiclink.MagicLinkApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MagicLinksApiFactory: Function2<Scope, DefinitionParameters, MagicLinkApi> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = viewStateHolder.get<Retrofit>(null, null).create(MagicLinkApi::class.java)
}
