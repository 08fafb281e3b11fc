/*
 * Builds a ReSendMessageUseCase for Koin with the MessagesRepository resolved from the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.messages.ReSendMessageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReSendMessageUseCaseFactory :
    Function2<Scope, DefinitionParameters, ReSendMessageUseCase> {
    /**
     * Resolves the same repository type as SendMessageUseCaseFactory; Koin throws if it is absent.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): ReSendMessageUseCase = ReSendMessageUseCase(
        scope.get<MessagesRepository>()
    )
}
