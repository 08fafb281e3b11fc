package app.usecase.coaching

import core.data.coaching.CoachingRepository2
import usecase.BaseLoader

/**
 * Takes no input; the count is whatever the repository query returns.
 */
class GetSessionCount(private val repository: CoachingRepository2): BaseLoader<Unit, Int>() {
  override suspend fun load(input: Unit): Int {
    return repository.fetchCoachingByQuery()
  }
}
