/*
 * Koin definition that resolves the CoachingRepository from the scope and passes it into a new
 * MarkCoachingCompleted; resolution throws if no CoachingRepository is registered, and the
 * definition parameters are unused.
 */
package app.di

import app.coaching3.MarkCoachingCompleted
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.coaching.CoachingRepository

object CoachingDependencyFactory : (Scope, DefinitionParameters) -> MarkCoachingCompleted {

    override fun invoke(p1: Scope, p2: DefinitionParameters): MarkCoachingCompleted {

        val wrapper = p1.get(
            CoachingRepository::class,
            null,
            null
        ) as CoachingRepository

        return MarkCoachingCompleted(
            wrapper
        )
    }

}
