/*
 * Koin definition that creates a SendMessageUseCase from the messages repository resolved in the
 * scope, returning it as Any and ignoring p2.
 */
package app.di

import domain.usecases.SendMessageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class MessagesRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = SendMessageUseCase(messagesRepository = p1.get())

	companion object {
		internal val instance: MessagesRepositoryFactory = MessagesRepositoryFactory()
	}
}
