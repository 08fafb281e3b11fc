/*
 * Keeps NoteCache's type available at runtime for Kodein lookups through this token.
 */
package app.di3

import app.notes.NoteCache
import org.kodein.type.TypeReference

internal class NoteCacheTypeToken : TypeReference<NoteCache>()
