/*
 * Another TypeReference for SessionRepository2, capturing the same type as RepositoryTypeToken.
 */
package app.di3

import app.repository.SessionRepository2
import org.kodein.type.TypeReference

internal class RepositoryTypeTokenAlt : TypeReference<SessionRepository2>()
