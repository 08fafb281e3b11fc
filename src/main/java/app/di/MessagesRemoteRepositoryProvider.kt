/*
 * Creates a MessagesRepositoryImpl on each invoke around the MessagesApiService from the given
 * Koin scope, and returns the concrete implementation type.
 */
package app.di

import app.messages.api.MessagesApiService
import app.messages.api.MessagesRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessagesRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, MessagesRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = MessagesRepositoryImpl(
        p1.get<MessagesApiService>()
    )
}
