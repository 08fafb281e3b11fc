/*
 * A fourth distinct token class for CoachingRepository2, kept readable for Kodein at runtime.
 */
package app.di3

import core.data.coaching.CoachingRepository2
import org.kodein.type.TypeReference

internal class CoachingRepositoryTypeToken4 : TypeReference<CoachingRepository2>()
