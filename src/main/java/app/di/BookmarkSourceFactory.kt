/*
 * Koin definition that creates a FetchFirstPurchaseInfo wrapping the preference storage resolved
 * from the scope; the declared Any return type hides the concrete type.
 */
package app.di

import app.preferences.actions.FetchFirstPurchaseInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class BookmarkSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = FetchFirstPurchaseInfo(preferenceStorage = p1.get())

	companion object {
		internal val instance: BookmarkSourceFactory = BookmarkSourceFactory()
	}
}
