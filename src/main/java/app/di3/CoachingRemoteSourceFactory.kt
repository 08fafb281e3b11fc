package app.di3

import app.coaching.CoachingRemoteSourceImpl
import app.di.binding.SingletonBindingContext
import app.prefs2.PreferenceKeys
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds CoachingRemoteSourceImpl around a client created from the bound PreferenceKeys.
 */
internal object CoachingRemoteSourceFactory :
	Function1<SingletonBindingContext, Any> {
	/**
	 * superType is a plain java Type, so the token needs a cast. A mismatched binding fails there.
	 */
	override fun invoke(scope: SingletonBindingContext): Any =

		CoachingRemoteSourceImpl(
			RemoteModule.createClient(
				scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(PreferenceKeysTypeToken3().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys
			)
		)

}
