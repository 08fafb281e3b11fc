/*
 * Builds a DailyPromptStatsUseCase on every invoke from the DailyPromptRepository resolved in the
 * Koin scope it is handed as its first argument.
 */
package app.di

import app.dailyprompt.DailyPromptStatsUseCase
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DailyPromptStatsProvider :
    Function2<Scope, DefinitionParameters, DailyPromptStatsUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        DailyPromptStatsUseCase(p1.get<DailyPromptRepository>())
}
