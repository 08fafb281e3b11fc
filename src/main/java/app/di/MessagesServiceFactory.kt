/*
 * Koin definition that creates a FetchCoachingMessagesUseCase over the MessagesRepository resolved
 * from the scope, and ignores the definition parameters.
 */
package app.di

import com.cyletix.lasting.data.messages.MessagesRepository
import domain.usecases.FetchCoachingMessagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessagesServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = FetchCoachingMessagesUseCase(p1.get<MessagesRepository>())
}
