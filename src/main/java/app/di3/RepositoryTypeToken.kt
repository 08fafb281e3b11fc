/*
 * Kodein TypeReference for SessionRepository2, the contract whose calls return ImageInfo.
 */
package app.di3

import app.repository.SessionRepository2
import org.kodein.type.TypeReference

internal class RepositoryTypeToken : TypeReference<SessionRepository2>()
