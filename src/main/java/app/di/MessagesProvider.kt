/*
 * Builds a SendMessageRequestUseCase per invoke from the MessagesRepository type resolved in the
 * given scope; which implementation it receives depends on that scope's definitions.
 */
package app.di

import com.cyletix.lasting.data.messages.MessagesRepository
import domain.usecases.SendMessageRequestUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessagesProvider :
    Function2<Scope, DefinitionParameters, SendMessageRequestUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        SendMessageRequestUseCase(p1.get<MessagesRepository>())
}
