/*
 * Builds a SendMessageUseCase for Koin from the MessagesRepository resolved out of the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.messages.SendMessageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendMessageUseCaseFactory :
    Function2<Scope, DefinitionParameters, SendMessageUseCase> {
    /**
     * Each call resolves the repository again, so its lifetime follows the repository's own
     * definition.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SendMessageUseCase = SendMessageUseCase(scope.get<MessagesRepository>())
}
