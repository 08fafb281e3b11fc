/*
 * Produces a fresh DailyPromptHistoryUseCase on each invoke, backed by the DailyPromptRepository
 * that the supplied Koin scope resolves; the lookup fails if no definition exists.
 */
package app.di

import app.dailyprompt.DailyPromptHistoryUseCase
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DailyPromptHistoryProvider :
    Function2<Scope, DefinitionParameters, DailyPromptHistoryUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        DailyPromptHistoryUseCase(p1.get<DailyPromptRepository>())
}
