/*
 * Captures LocalNoteCache as a generic type reference for Kodein token lookups.
 */
package app.di3

import app.notes.LocalNoteCache
import org.kodein.type.TypeReference

internal class TypeToken21 : TypeReference<LocalNoteCache>()
