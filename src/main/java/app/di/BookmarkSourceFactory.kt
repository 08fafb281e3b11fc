package app.di

import app.preferences.actions.FetchFirstPurchaseInfo
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class BookmarkSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * storedPurchaseInfo is resolved by type from the scope each time this is invoked.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = FetchFirstPurchaseInfo(storedPurchaseInfo = p1.get())

	companion object {
		internal val instance: BookmarkSourceFactory = BookmarkSourceFactory()
	}
}
