/*
 * Subclassing TypeReference captures AuthRepositoryImpl as a Kodein type token.
 */
package app.di3

import app.auth3.AuthRepositoryImpl
import org.kodein.type.TypeReference

internal class TypeTokenAuthRepositoryImpl : TypeReference<AuthRepositoryImpl>()
