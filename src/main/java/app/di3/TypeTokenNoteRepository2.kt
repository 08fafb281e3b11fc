/*
 * Type token for NoteRepository, built by subclassing Kodein's TypeReference.
 */
package app.di3

import repository.note.NoteRepository
import org.kodein.type.TypeReference

internal class TypeTokenNoteRepository2 : TypeReference<NoteRepository>()
