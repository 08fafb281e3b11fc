package app.di3

import app.di.binding.SingletonBindingContext
import app.prefs2.PreferenceKeys
import message.remote.MessageRemoteDataSourceImpl
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds MessageRemoteDataSourceImpl around a client created from the bound PreferenceKeys.
 */
internal object MessageRemoteDataSourceFactory :
	Function1<SingletonBindingContext, Any> {
	/**
	 * The raw superType needs a cast to a typed JVMTypeToken. A mismatched binding fails at as.
	 */
	override fun invoke(scope: SingletonBindingContext): Any =

		MessageRemoteDataSourceImpl(
			RemoteModule.createClient(
				scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(PreferenceKeysTypeToken1().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys
			)
		)

}
