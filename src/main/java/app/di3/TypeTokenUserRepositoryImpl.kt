/*
 * Subclassing TypeReference captures UserRepositoryImpl as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.user.repository.UserRepositoryImpl

internal class TypeTokenUserRepositoryImpl : TypeReference<UserRepositoryImpl>()
