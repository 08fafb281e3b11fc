/*
 * Subclassing TypeReference captures NoteRemoteDataSource as a Kodein type token.
 */
package app.di3

import kn.NoteRemoteDataSource
import org.kodein.type.TypeReference

internal class TypeTokenNoteRemoteDataSource : TypeReference<NoteRemoteDataSource>()
