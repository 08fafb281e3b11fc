/*
 * A second, separate TypeReference subclass, also for CoachingRepository2 as a Kodein type.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class CoachingRepositoryTypeToken2 : TypeReference<CoachingRepository2>()
