/*
 * Captures CoachingRepository2's full generic type as a Kodein type token through subclassing.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class CoachingRepository2TypeReference : TypeReference<CoachingRepository2>()
