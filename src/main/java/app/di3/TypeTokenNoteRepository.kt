/*
 * Subclassing TypeReference captures NoteRepository as a Kodein type token.
 */
package app.di3

import repository.note.NoteRepository
import org.kodein.type.TypeReference

internal class TypeTokenNoteRepository : TypeReference<NoteRepository>()
