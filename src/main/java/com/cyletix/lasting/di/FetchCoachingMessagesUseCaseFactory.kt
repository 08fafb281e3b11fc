/*
 * Builds a FetchCoachingMessagesUseCase for Koin, resolving its one MessagesRepository dependency
 * from the scope passed in each time the definition runs.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.domain.messages.FetchCoachingMessagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchCoachingMessagesUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchCoachingMessagesUseCase> {
    /**
     * Koin throws if no MessagesRepository definition is reachable from this scope.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FetchCoachingMessagesUseCase = FetchCoachingMessagesUseCase(
        scope.get<MessagesRepository>()
    )
}
