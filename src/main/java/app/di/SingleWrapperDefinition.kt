/*
 * Koin definition building an ImageRepositoryImpl around the image API service resolved from the
 * scope, keeping ImageRepositoryImpl as its declared return type.
 */
package app.di

import app.image.remote.ImageRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SingleWrapperDefinition : Function2<Scope, DefinitionParameters, ImageRepositoryImpl> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): ImageRepositoryImpl = ImageRepositoryImpl(imageApiService = p1.get())

	companion object {
		internal val instance: SingleWrapperDefinition = SingleWrapperDefinition()
	}
}
