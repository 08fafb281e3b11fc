package app.user.usecase

import app.user.repository.UserRepository

import com.garvovel.core.domain.model.User

import app.usecase.BaseLoader

import app.user.request.UpdatePartnerNotificationRequest

class UpdateUserSettingsUseCase(
    val repository: UserRepository
) : BaseLoader<Pair<Long, UpdatePartnerNotificationRequest>, User>() {
    /**
     * The pair's first (the Long) and second go to updatePartnerNotifications in that order.
     */
    override suspend fun execute(input: Pair<Long, UpdatePartnerNotificationRequest>): User {
        return repository.updatePartnerNotifications(input.first, input.second)
    }
}
