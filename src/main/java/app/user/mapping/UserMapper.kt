/*
 * Turns an authentication response into the domain User, giving defaults for missing flags,
 * subscription status and relationship status. fromResponse maps the signed-in user through
 * toUser, then sets the token and maps the linked account on the other side of the user's primary
 * role as partner. Only after that does it lift premium from the partner. toUser keeps no state,
 * so it is also used for the nested partner account.
 */
package app.user.mapping

import androidx.recyclerview.widget.q_2
import auth.responses.AuthResponse
import app.enums.RelationshipStatus
import com.garvovel.core.domain.model.SubscriptionInfo
import com.garvovel.core.domain.model.User
import kotlinx.datetime.TimeZone

object UserMapper {

    /**
     * Most fields are copied one to one. Nullable booleans default to false, and photoUrl wins
     * over imageUrl. subscriptionInfo stays null when absent, and a null status inside it becomes
     * OTHER. Each subscription date goes through q_2.b only when it is present, so null dates stay
     * null.
     */
    fun toUser(response: AuthResponse.AuthUser) = User(
        email = response.email,
        firstName = response.firstName,
        gender = response.gender,
        id = response.id,
        lastName = response.lastName,
        profileImageURL = response.photoUrl ?: response.imageUrl,
        profileImageID = response.imageId,
        premium = response.premium,
        partnerCode = response.partnerCode,
        partnerCodeUsed = response.partnerCodeUsed ?: false,
        isPrimaryUser = response.isPrimaryUser,
        partnerName = response.partnerName,
        weddingDate = response.weddingDate,
        allowEmailFlags = response.allowEmailsFlags,
        receiptData = response.receiptData,
        hasFreeSubscription = response.hasFreeSubscription ?: false,
        organization = response.organization,
        cancelledAt = response.cancelledAt,
        createdAt = response.createdAt,
        allowPartnerNotifications = response.allowPartnerNotifications ?: false,
        allowDailyReflectionNotificationsAt = response.allowDailyReflectionNotificationsAt,
        allowSessionComparisonNotifications = response.allowSessionComparisonNotifications ?: false,
        allowPartnerMessageNotifications = response.allowPartnerMessageNotifications ?: false,
        startOverRequestedAt = response.startOverRequestedAt,
        devicePlatform = response.devicePlatform,
        sharingCode = response.sharingCode,
        stripeToken = response.stripeToken,
        stripeSubscription = response.stripeSubscription,
        stripeSubscriptionId = response.stripeSubscriptionId,
        subscriptionInfo = response.subscriptionInfo?.let { subscriptionInfo ->
            SubscriptionInfo(
                platform = subscriptionInfo.platform,
                status = subscriptionInfo.status
                    ?.let { SubscriptionInfo.SubscriptionStatus.fromValue(it) }
                    ?: SubscriptionInfo.SubscriptionStatus.OTHER,
                subscriptionEndDate = subscriptionInfo.subscriptionEndDate?.let { q_2.b(TimeZone.Companion, it) },
                nextBillingAmount = subscriptionInfo.nextBillingAmount,
                billingFrequency = subscriptionInfo.billingFrequency,
                nextBillingDate = subscriptionInfo.nextBillingDate?.let { q_2.b(TimeZone.Companion, it) },
                trialEndDate = subscriptionInfo.trialEndDate?.let { q_2.b(TimeZone.Companion, it) }
            )
        },
        thirdPartyAccount = response.thirdPartyAccount,
        unlimitedWorkshopsCode = response.unlimitedWorkshopsCode,
        isConnect = response.isConnect,
        isConnectPremium = response.isConnectPremium,
        relationshipStatus = response.assessmentFields?.run {
            // If assessmentFields or its relationshipStatus is null, this block gives null and the
            // elvis below falls back to SINGLE.
            relationshipStatus?.let { RelationshipStatus.fromValue(it) }
        } ?: RelationshipStatus.SINGLE,
    )

    /**
     * Partners are built with toUser alone, so fromResponse never sets a partner's own token or
     * partner.
     */
    fun fromResponse(response: AuthResponse): User {
        val user = toUser(response.user).apply {
            token = response.token
            // If the user is primary, the partner comes from secondaryUser; otherwise it comes
            // from primaryUser. For example, a primary user with no secondaryUser gets a null
            // partner.
            partner = when {
                response.user.isPrimaryUser -> response.user.secondaryUser?.run(::toUser)
                else -> response.user.primaryUser?.run(::toUser)
            }
        }

        // A premium partner makes the user premium as well.
        user.premium = user.partner?.premium == true || user.premium
        // Example: a user who is not premium with a premium partner is returned as premium. With a
        // null partner, the user's own value stays. The partner's flag is never changed.
        return user
    }
}
