package app.di

import app.coaching3.GetCompletedCoachingCount
import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.coaching.CoachingRepository

/**
 * Builds GetCompletedCoachingCount from the scope's CoachingRepository; the parameters holder is
 * unused.
 */
object CoachingFactory : (KoinScope, ParametersHolder) -> GetCompletedCoachingCount {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): GetCompletedCoachingCount {

        val wrapper = p1.get(
            null,
            CoachingRepository::class,
            null
        ) as CoachingRepository

        return GetCompletedCoachingCount(
            wrapper
        )
    }

}
