/*
 * Subclassing TypeReference lets Kodein read CoachingRepositoryImpl despite generic erasure.
 */
package app.di3

import core.data.coaching.CoachingRepositoryImpl
import org.kodein.type.TypeReference

internal class CoachingRepositoryImplTypeToken : TypeReference<CoachingRepositoryImpl>()
