/*
 * Subclassing TypeReference captures CoachingRepository2 as a Kodein type token.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class TypeTokenCoachingRepository : TypeReference<CoachingRepository2>()
