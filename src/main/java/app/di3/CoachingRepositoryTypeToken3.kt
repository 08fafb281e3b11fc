/*
 * A third separate token class that also refers to CoachingRepository2 for Kodein.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class CoachingRepositoryTypeToken3 : TypeReference<CoachingRepository2>()
