/*
 * Subclassing TypeReference captures StartupRepositoryImpl as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.startup.StartupRepositoryImpl

internal class TypeTokenStartupRepositoryImpl : TypeReference<StartupRepositoryImpl>()
