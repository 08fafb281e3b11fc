package com.cyletix.lasting.data.user.responses

import xk.b_2

import com.cyletix.lasting.data.auth.responses.AuthResponse

import kotlinx.datetime.Instant

/**
 * Each annotated field names a hyphenated and an underscored spelling of its key. From
 * startOverRequestedAt onward the underscored one comes first, and primaryUser and secondaryUser
 * give only one. Several property names differ from their keys: partnerName uses
 * "significant-other", cancelledAt uses "canceled-at", allowEmailsFlags uses "allow-emails-flg"
 * and unlimitedWorkshopsCode uses "unlimited_workshop_code". Renaming a property therefore leaves
 * its key unchanged. Only weddingDate and assessmentFields lack defaults, so every direct
 * constructor call must pass them. The flags default to false but stay nullable. Fields declared
 * var can change after construction, and because this is a data class, that also changes equals,
 * hashCode and copy results.
 */
data class UserAttributes(
  val email: String? = null,
  @b_2("first-name", alternate = ["first_name"])
  val firstName: String? = null,
  val gender: String? = null,
  @b_2("last-name", alternate = ["last_name"])
  val lastName: String? = null,
  val location: String? = null,
  @b_2("photo-url", alternate = ["photo_url"])
  val photoUrl: String? = null,
  @b_2("image-url", alternate = ["image_url"])
  val imageUrl: String? = null,
  @b_2("image-id", alternate = ["image_id"])
  val imageId: Long? = null,
  val premium: Boolean? = false,
  @b_2("partner-code", alternate = ["partner_code"])
  val partnerCode: String? = null,
  @b_2("partner-code-used", alternate = ["partner_code_used"])
  val partnerCodeUsed: Boolean? = false,
  @b_2("is-primary-user", alternate = ["is_primary_user"])
  val isPrimaryUser: Boolean? = false,
  @b_2("significant-other", alternate = ["significant_other"])
  val partnerName: String? = null,
  @b_2("wedding-date", alternate = ["wedding_date"])
  val weddingDate: Double?,
  @b_2("allow-emails-flg", alternate = ["allow_emails_flg"])
  val allowEmailsFlags: Boolean? = false,
  @b_2("receipt-data", alternate = ["receipt_data"])
  val receiptData: String? = null,
  @b_2("has-free-subscription", alternate = ["has_free_subscription"])
  val hasFreeSubscription: Boolean? = false,
  val organization: String? = null,
  @b_2("canceled-at", alternate = ["canceled_at"])
  val cancelledAt: Instant? = null,
  @b_2("created-at", alternate = ["created_at"])
  val createdAt: Instant? = null,
  @b_2("allow-partner-notifications", alternate = ["allow_partner_notifications"])
  val allowPartnerNotifications: Boolean? = false,
  @b_2("allow-daily-reflection-notifications-at", alternate = ["allow_daily_reflection_notifications_at"])
  val allowDailyReflectionNotificationsAt: Instant? = null,
  @b_2("allow-session-comparison-notifications", alternate = ["allow_session_comparison_notifications"])
  val allowSessionComparisonNotifications: Boolean? = false,
  @b_2("allow-partner-message-notifications", alternate = ["allow_partner_message_notifications"])
  val allowPartnerMessageNotifications: Boolean? = false,
  @b_2("stripe-token", alternate = ["stripe_token"])
  val stripeToken: String? = null,
  @b_2("device-platform", alternate = ["device_platform"])
  val devicePlatform: String? = null,
  @b_2(value = "start_over_requested_at", alternate = ["start-over-requested-at"])
  var startOverRequestedAt: Instant? = null,
  @b_2(value = "sharing-code", alternate = ["sharing_code"])
  val sharingCode: String? = null,
  @b_2(value = "stripe_subscription", alternate = ["stripe-subscription"])
  var stripeSubscription: String? = null,
  @b_2(value = "stripe_subscription_id", alternate = ["stripe-subscription-id"])
  var stripeSubscriptionId: String? = null,
  @b_2(value = "subscription_info", alternate = ["subscription-info"])
  var subscriptionInfo: SubscriptionInfoAttributes? = null,
  @b_2(value = "third_party_account", alternate = ["third-party-account"])
  var thirdPartyAccount: String? = null,
  @b_2(value = "unlimited_workshop_code", alternate = ["unlimited-workshop-code"])
  var unlimitedWorkshopsCode: String? = null,
  @b_2(value = "is_connect", alternate = ["is-connect"])
  var isConnect: Boolean? = false,
  @b_2(value = "is_connect_premium", alternate = ["is-connect-premium"])
  var isConnectPremium: Boolean? = false,
  @b_2(value = "assessment_fields", alternate = ["assessment-fields"])
  var assessmentFields: AssessmentFields?,

  @b_2(value = "primary_user")
  val primaryUser: AuthResponse.AuthUser? = null,
  @b_2(value = "secondary_user")
  val secondaryUser: AuthResponse.AuthUser? = null,
)
