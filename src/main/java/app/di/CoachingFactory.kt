/*
 * Koin definition building GetCompletedCoachingCount over the CoachingRepository fetched from the
 * scope; because AppModule registers that repository as a single, this use case and
 * MarkCoachingCompleted share one instance.
 */
package app.di

import app.coaching3.GetCompletedCoachingCount
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.coaching.CoachingRepository

object CoachingFactory : (Scope, DefinitionParameters) -> GetCompletedCoachingCount {

    override fun invoke(p1: Scope, p2: DefinitionParameters): GetCompletedCoachingCount {

        val wrapper = p1.get(
            CoachingRepository::class,
            null,
            null
        ) as CoachingRepository

        return GetCompletedCoachingCount(
            wrapper
        )
    }

}
