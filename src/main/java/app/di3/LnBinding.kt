package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.quiz.remote.QuizAnswerRemoteDataSourceImpl
import app.prefs2.PreferenceKeys
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds a quiz answer data source over a client made from the resolved preference keys.
 */
internal object LnBinding : (Any?) -> Any {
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
                                    PreferenceKeysTypeToken().superType
                                ) as JVMTypeToken<PreferenceKeys>,
                                PreferenceKeys::class.java
                            )
                        ) as PreferenceKeys
                    // The client is created anew on each invocation.
                    val apiService = RemoteModule.createClient(preferenceKeys)
                    QuizAnswerRemoteDataSourceImpl(apiService)
                }
}
