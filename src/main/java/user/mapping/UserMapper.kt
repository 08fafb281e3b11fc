package user.mapping

import androidx.recyclerview.widget.q_2
import app.enums.RelationshipStatus
import app.user.data.UserData
import app.user.data.UserResponse
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.User
import time.ClockHolder

object UserMapper {
    /**
     * Throws if the user id is null. Missing Boolean flags become false, and photoUrl takes
     * priority over imageUrl.
     */
    fun toUser(userData: UserData): User =
        with(userData.attributes) {
            User(
                email = email,
                firstName = firstName,
                gender = gender,
                id = userData.id!!,
                lastName = lastName,
                photo = photoUrl ?: imageUrl,
                photoId = imageId,
                premium = premium ?: false,
                partnerCode = partnerCode,
                partnerCodeUsed = partnerCodeUsed ?: false,
                primary = isPrimaryUser ?: false,
                partnerName = partnerName,
                weddingDate = weddingDate,
                allowEmailsFlags = allowEmailsFlags,
                receiptData = receiptData,
                hasFreeSubscription = hasFreeSubscription ?: false,
                organization = organization,
                cancelledAt = cancelledAt?.let { q_2.b(ClockHolder.Companion, it) },
                createdAt = createdAt?.let { q_2.b(ClockHolder.Companion, it) },
                allowPartnerNotifications = allowPartnerNotifications ?: false,
                allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt?.let { q_2.b(ClockHolder.Companion, it) },
                allowSessionComparisonNotifications = allowSessionComparisonNotifications ?: false,
                allowPartnerMessageNotifications = allowPartnerMessageNotifications ?: false,
                startOverRequestedAt = startOverRequestedAt?.let { q_2.b(ClockHolder.Companion, it) },
                devicePlatform = devicePlatform,
                sharingCode = sharingCode,
                stripeToken = stripeToken,
                stripeSubscription = stripeSubscription,
                stripeSubscriptionId = stripeSubscriptionId,
                subscriptionInfo = subscriptionInfo
                    ?.let {
                        // A status that is absent, or that fromValue maps to null, becomes OTHER.
                        SubscriptionInfo(
                            id = it.id,
                            status = it.status
                                ?.let(SubscriptionInfo.SubscriptionStatus::fromValue)
                                ?: SubscriptionInfo.SubscriptionStatus.OTHER,
                            startedAt = it.startedAt?.let { value -> q_2.b(ClockHolder.Companion, value) },
                            quantity = it.quantity,
                            currency = it.currency,
                            endedAt = it.endedAt?.let { value -> q_2.b(ClockHolder.Companion, value) },
                            renewedAt = it.renewedAt?.let { value -> q_2.b(ClockHolder.Companion, value) }
                        )
                    },
                thirdPartyAccount = thirdPartyAccount,
                unlimitedWorkshopsCode = unlimitedWorkshopsCode,
                isConnect = isConnect,
                isConnectPremium = isConnectPremium,
                relationshipStatus = assessmentFields?.relationshipStatus
                    ?.let(RelationshipStatus::fromValue)
                    ?: RelationshipStatus.SINGLE
            )
        }

    /**
     * Only the first partner is kept. A null partners list leaves partner null, but an empty list
     * makes first() throw NoSuchElementException.
     */
    fun toUserWithPartner(response: UserResponse): User {
        val user = toUser(response.user)
        // Partner is set after construction, so toUser never fills it itself.
        user.partner = response.partners?.first()?.let(UserMapper::toUser)
        return user
    }
}
