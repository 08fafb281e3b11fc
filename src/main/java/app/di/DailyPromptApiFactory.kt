package app.di

import app.dailyprompt.DailyPromptApi
import app.parameters.ParametersHolder
import app.scope.KoinScope
import retrofit2.Retrofit

/**
 * Retrofit's create builds a DailyPromptApi proxy from the interface's annotated methods.
 */
object DailyPromptApiFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = viewStateHolder.get<Retrofit>(null, null).create(DailyPromptApi::class.java)
}
