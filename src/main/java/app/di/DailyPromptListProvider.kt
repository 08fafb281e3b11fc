/*
 * Creates a DailyPromptListUseCase per invoke from the scope's DailyPromptRepository; whether
 * callers share that repository depends on how the scope defines it.
 */
package app.di

import app.dailyprompt.DailyPromptListUseCase
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DailyPromptListProvider :
    Function2<Scope, DefinitionParameters, DailyPromptListUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        DailyPromptListUseCase(p1.get<DailyPromptRepository>())
}
