/*
 * Builds a FetchMessagesUseCase for Koin, pairing MessagesRepository with MessagesLocalRepository,
 * both resolved from the given scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.messages.FetchMessagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchMessagesUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchMessagesUseCase> {
    /**
     * The constructor takes them in this order; each get call throws if its type has no
     * definition.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FetchMessagesUseCase = FetchMessagesUseCase(
        scope.get<MessagesRepository>(),
        scope.get<MessagesLocalRepository>()
    )
}
