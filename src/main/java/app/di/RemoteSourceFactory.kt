/*
 * Koin definition creating a GetPartnerPairingOnceFlag over the preference storage resolved from
 * the scope; the result is typed Any and p2 stays unread.
 */
package app.di

import app.preferences.actions.GetPartnerPairingOnceFlag
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RemoteSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetPartnerPairingOnceFlag(preferenceStorage = p1.get())

	companion object {
		internal val instance: RemoteSourceFactory = RemoteSourceFactory()
	}
}
