/*
 * Loader that ignores its Unit input and returns the count from the repository's
 * fetchCoachingByQuery.
 */
package app.usecase.coaching

import core.data.coaching.CoachingRepository2
import app.domain.response.BaseLoader

class GetSessionCount(private val repository: CoachingRepository2): BaseLoader<Unit, Int>() {
  override suspend fun doExecute(input: Unit): Int {
    return repository.fetchCoachingByQuery()
  }
}
