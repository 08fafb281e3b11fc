package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import kn.NoteRemoteDataSourceImpl
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds a note data source over a client made from the resolved preference keys.
 */
internal object NetworkServiceBinding : (Any?) -> Any {
    /**
     * The argument must be a NoArgBindingDI<Any>, or the cast throws.
     */
    override fun invoke(p1: Any?): Any =
        p1
            .let { it as NoArgBindingDI<Any> }
            .let {
                val preferenceKeys = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(
                                NetworkPreferenceKeysTypeToken().superType
                            ) as JVMTypeToken<PreferenceKeys>,
                            PreferenceKeys::class.java
                        )
                    ) as PreferenceKeys

                // The client is created anew on each invocation.
                val apiService = RemoteModule.createClient(preferenceKeys)
                NoteRemoteDataSourceImpl(apiService)
            }
}
