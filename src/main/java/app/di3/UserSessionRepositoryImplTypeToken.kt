/*
 * Kodein type token capturing UserSessionRepositoryImpl as a full runtime type.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepositoryImpl

internal class UserSessionRepositoryImplTypeToken : TypeReference<UserSessionRepositoryImpl>()
