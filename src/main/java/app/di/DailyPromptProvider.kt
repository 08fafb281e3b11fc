package app.di

import app.dailyprompt.DailyPromptUseCase
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object DailyPromptProvider :
    Function2<Scope, ParametersHolder, DailyPromptUseCase> {
    /**
     * DailyPromptRepository is looked up on every invoke. Whether it is shared depends on how that
     * binding is declared.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        DailyPromptUseCase(p1.get<DailyPromptRepository>())
}
