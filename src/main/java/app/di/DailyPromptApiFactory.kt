/*
 * Koin definition function that asks the scope's Retrofit instance to create a DailyPromptApi
 * implementation, so its base URL and converters come from that Retrofit.
 */
package app.di

import app.dailyprompt.DailyPromptApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object DailyPromptApiFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = viewStateHolder.get<Retrofit>(null, null).create(DailyPromptApi::class.java)
}
