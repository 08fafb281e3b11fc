/*
 * Returns a new DailyPromptUseCase each time it is invoked, built around the DailyPromptRepository
 * obtained from the given Koin scope.
 */
package app.di

import app.dailyprompt.DailyPromptUseCase
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DailyPromptProvider :
    Function2<Scope, DefinitionParameters, DailyPromptUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        DailyPromptUseCase(p1.get<DailyPromptRepository>())
}
