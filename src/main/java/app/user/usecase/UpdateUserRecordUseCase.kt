package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.request.UpdateDailyReflectionRequest

class UpdateUserRecordUseCase(
    val repository: UserRepository
) : BaseLoader<Pair<Long, UpdateDailyReflectionRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to updateDailyReflectionAt in that order.
     */
    override suspend fun execute(input: Pair<Long, UpdateDailyReflectionRequest>): User {
        return repository.updateDailyReflectionAt(input.first, input.second)
    }
}
