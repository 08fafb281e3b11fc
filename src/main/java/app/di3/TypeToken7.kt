/*
 * Captures StartupRepository as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.startup.StartupRepository

internal class TypeToken7 : TypeReference<StartupRepository>()
