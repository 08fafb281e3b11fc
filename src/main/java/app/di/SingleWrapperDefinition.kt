package app.di

import app.image.remote.ImageRepositoryImpl
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleWrapperDefinition : Function2<Scope, ParametersHolder, Any> {
	/**
	 * localImageSource is resolved by type from the scope; resolution throws if nothing matches.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = ImageRepositoryImpl(localImageSource = p1.get())

	companion object {
		internal val instance: SingleWrapperDefinition = SingleWrapperDefinition()
	}
}
