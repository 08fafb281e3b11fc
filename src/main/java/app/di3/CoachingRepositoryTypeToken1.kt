/*
 * Captures CoachingRepository2 as a runtime type for Kodein binding lookups.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class CoachingRepositoryTypeToken1 : TypeReference<CoachingRepository2>()
