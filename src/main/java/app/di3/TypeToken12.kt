/*
 * Captures LocalMessageStore as a generic type reference for Kodein token lookups.
 */
package app.di3

import app.message.LocalMessageStore
import org.kodein.type.TypeReference

internal class TypeToken12 : TypeReference<LocalMessageStore>()
