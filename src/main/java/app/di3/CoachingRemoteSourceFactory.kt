/*
 * Kodein provider for CoachingRemoteDataSourceImpl that hands it the client
 * RemoteModule.createClient builds from injected PreferenceKeys.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.coaching.CoachingRemoteDataSourceImpl
import app.prefs2.PreferenceKeys

internal object CoachingRemoteSourceFactory :
	Function1<NoArgBindingDI<Any>, CoachingRemoteDataSourceImpl> {
	/**
	 * Runs when the binding resolves; PreferenceKeys must be bound in the same container, or
	 * Kodein's lookup throws.
	 */
	override fun invoke(scope: NoArgBindingDI<Any>): CoachingRemoteDataSourceImpl =

		CoachingRemoteDataSourceImpl(
			RemoteModule.createClient(
				scope.instance<PreferenceKeys>()
			)
		)

}
