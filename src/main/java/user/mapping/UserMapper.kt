/*
 * Converts user API data into the domain User model. toUser copies the attributes field by field,
 * fills in defaults for missing flags and enums, and turns subscription timestamps into local
 * date-times. toUserWithPartner maps the main user the same way and then attaches a mapped
 * partner.
 */
package user.mapping

import app.enums.RelationshipStatus
import app.user.data.UserData
import app.user.data.UserResponse
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.User
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object UserMapper {
    fun toUser(userData: UserData): User =
        with(userData.attributes) {
            // The id must be present, since !! throws NullPointerException when it is null.
            // photoUrl wins over imageUrl, and imageUrl is used only when photoUrl is null.
            // Missing Boolean flags become false instead of null. relationshipStatus falls back to
            // SINGLE when assessmentFields or its relationshipStatus is null.
            User(
                email = email,
                firstName = firstName,
                gender = gender,
                id = userData.id!!,
                lastName = lastName,
                profileImageURL = photoUrl ?: imageUrl,
                profileImageID = imageId,
                premium = premium ?: false,
                partnerCode = partnerCode,
                partnerCodeUsed = partnerCodeUsed ?: false,
                isPrimaryUser = isPrimaryUser ?: false,
                partnerName = partnerName,
                weddingDate = weddingDate,
                allowEmailFlags = allowEmailsFlags,
                receiptData = receiptData,
                hasFreeSubscription = hasFreeSubscription ?: false,
                organization = organization,
                cancelledAt = cancelledAt,
                createdAt = createdAt,
                allowPartnerNotifications = allowPartnerNotifications ?: false,
                allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt,
                allowSessionComparisonNotifications = allowSessionComparisonNotifications ?: false,
                allowPartnerMessageNotifications = allowPartnerMessageNotifications ?: false,
                startOverRequestedAt = startOverRequestedAt,
                devicePlatform = devicePlatform,
                sharingCode = sharingCode,
                stripeToken = stripeToken,
                stripeSubscription = stripeSubscription,
                stripeSubscriptionId = stripeSubscriptionId,
                subscriptionInfo = subscriptionInfo
                    ?.let {
                        // This is built only when subscriptionInfo is non-null. A null status maps
                        // to OTHER instead of being passed to fromValue. Timestamps are read in
                        // the device's current system time zone, so the same instant can give
                        // different local dates on different devices.
                        SubscriptionInfo(
                            platform = it.platform,
                            status = it.status
                                ?.let(SubscriptionInfo.SubscriptionStatus::fromValue)
                                ?: SubscriptionInfo.SubscriptionStatus.OTHER,
                            subscriptionEndDate = it.subscriptionEndDate?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            nextBillingAmount = it.nextBillingAmount,
                            billingFrequency = it.billingFrequency,
                            nextBillingDate = it.nextBillingDate?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            trialEndDate = it.trialEndDate?.toLocalDateTime(TimeZone.currentSystemDefault())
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

    fun toUserWithPartner(response: UserResponse): User {
        val user = toUser(response.user)
        // Only the first partner is kept. A null partners list leaves partner null, and first()
        // throws on a list that is present but empty.
        user.partner = response.partners?.first()?.let(UserMapper::toUser)
        return user
    }
}
