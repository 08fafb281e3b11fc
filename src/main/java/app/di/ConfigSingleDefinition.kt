package app.di

import app.magiclink.MagicLinkRepositoryImpl
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigSingleDefinition : Function2<Scope, ParametersHolder, Any> {
	/**
	 * magicLinkSource is looked up by type in the scope each time this runs.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = MagicLinkRepositoryImpl(magicLinkSource = p1.get())

	companion object {
		internal val instance: ConfigSingleDefinition = ConfigSingleDefinition()
	}
}
