/*
 * Captures CoachingSessionRepository as a generic type reference for Kodein token lookups.
 */
package app.di3

import app.coaching.CoachingSessionRepository
import org.kodein.type.TypeReference

internal class TypeToken25 : TypeReference<CoachingSessionRepository>()
