/*
 * Kodein provider for MessageRemoteDataSourceImpl that wraps a client RemoteModule.createClient
 * makes from PreferenceKeys.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import message.remote.MessageRemoteDataSourceImpl
import org.kodein.type.JVMTypeToken

internal object MessageRemoteDataSourceFactory :
	Function1<NoArgBindingDI<Any>, MessageRemoteDataSourceImpl> {
	/**
	 * Called per resolution by the binding; it fetches PreferenceKeys from the scope, so they must
	 * already be bound there.
	 */
	override fun invoke(scope: NoArgBindingDI<Any>): MessageRemoteDataSourceImpl =

		MessageRemoteDataSourceImpl(
			RemoteModule.createClient(
				scope.instance<PreferenceKeys>()
			)
		)

}
