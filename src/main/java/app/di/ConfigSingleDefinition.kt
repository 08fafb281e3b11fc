/*
 * Koin definition building a MagicLinkRepositoryImpl around the magic link API service taken from
 * the scope; unlike the Any-typed factories, its return type stays concrete.
 */
package app.di

import app.magiclink.MagicLinkRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ConfigSingleDefinition : Function2<Scope, DefinitionParameters, MagicLinkRepositoryImpl> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): MagicLinkRepositoryImpl = MagicLinkRepositoryImpl(magicLinkApiService = p1.get())

	companion object {
		internal val instance: ConfigSingleDefinition = ConfigSingleDefinition()
	}
}
