package app.di

import app.coaching3.MarkCoachingCompleted
import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.coaching.CoachingRepository

/**
 * Builds MarkCoachingCompleted from the scope's CoachingRepository; the parameters holder is
 * unused.
 */
object CoachingDependencyFactory : (KoinScope, ParametersHolder) -> MarkCoachingCompleted {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): MarkCoachingCompleted {

        val wrapper = p1.get(
            null,
            CoachingRepository::class,
            null
        ) as CoachingRepository

        return MarkCoachingCompleted(
            wrapper
        )
    }

}
