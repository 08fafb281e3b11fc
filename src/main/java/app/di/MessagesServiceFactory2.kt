/*
 * Builds GetMessagesUseCase from a MessagesRepository and a MessagesLocalRepository, both resolved
 * from the scope and passed in that order. When the module from DiModules is loaded, the local one
 * is its shared single.
 */
package app.di

import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import domain.usecases.GetMessagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessagesServiceFactory2 : Function2<Scope, DefinitionParameters, GetMessagesUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetMessagesUseCase =
        GetMessagesUseCase(it.get<MessagesRepository>(), it.get<MessagesLocalRepository>())
}
