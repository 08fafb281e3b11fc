/*
 * Kodein TypeReference for CoachingSessionRepository; its superType identifies the binding to
 * fetch.
 */
package app.di3

import app.coaching.CoachingSessionRepository
import org.kodein.type.TypeReference

internal class CoachingSessionRepositoryTypeToken : TypeReference<CoachingSessionRepository>()
