/*
 * Takes the Long and the partner notification request from the pair, passes both to
 * updatePartnerNotifications, and returns the User it yields.
 */
package app.user.usecase

import app.user.repository.UserRepository2

import com.garvovel.core.domain.model.User

import app.domain.response.BaseLoader

import app.user.requests.UpdatePartnerNotificationRequest

class UpdateUserSettingsUseCase(
    val repository: UserRepository2
) : BaseLoader<Pair<Long, UpdatePartnerNotificationRequest>, User>() {
    override suspend fun doExecute(input: Pair<Long, UpdatePartnerNotificationRequest>): User {
        return repository.updatePartnerNotifications(input.first, input.second)
    }
}
