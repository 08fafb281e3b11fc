/*
 * Unpacks the Long and the daily reflection request from the pair, forwards both to
 * updateDailyReflectionAt, and returns the resulting User.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.UpdateDailyReflectionRequest

class UpdateUserRecordUseCase(
    val repository: UserRepository2
) : BaseLoader<Pair<Long, UpdateDailyReflectionRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, UpdateDailyReflectionRequest>): User {
        return repository.updateDailyReflectionAt(input.first, input.second)
    }
}
