/*
 * Holds the user attribute data from a server response as a Gson-mapped Kotlin data class. Each
 * @SerializedName reads the key given in value or any key in alternate. Most fields accept both
 * hyphenated and underscored spellings. When Gson writes an object, it uses the value key. For
 * most fields that key is hyphenated. For startOverRequestedAt and the fields after it (apart from
 * sharingCode), the key is underscored, so serialized JSON mixes both styles. Nested data is held
 * as SubscriptionInfoAttributes, AssessmentFields and AuthResponse.AuthUser objects.
 */
package com.cyletix.lasting.data.user.responses

import com.google.gson.annotations.SerializedName

import com.cyletix.lasting.data.auth.responses.AuthResponse

import kotlinx.datetime.Instant

/**
 * Some property names differ from their JSON keys. For example, partnerName is read from
 * "significant-other" or "significant_other", and cancelledAt from "canceled-at". weddingDate and
 * assessmentFields have no default, so any Kotlin call to the constructor must pass them, while
 * every other parameter may be left out. The defaults (null, or false for most Boolean? flags)
 * apply only when the constructor runs with those arguments missing. primaryUser and secondaryUser
 * map only "primary_user" and "secondary_user", with no hyphenated alternate. The var properties
 * can be reassigned after parsing, but the val properties cannot.
 */
data class UserAttributes(
  val email: String? = null,
  @SerializedName("first-name", alternate = ["first_name"])
  val firstName: String? = null,
  val gender: String? = null,
  @SerializedName("last-name", alternate = ["last_name"])
  val lastName: String? = null,
  val location: String? = null,
  @SerializedName("photo-url", alternate = ["photo_url"])
  val photoUrl: String? = null,
  @SerializedName("image-url", alternate = ["image_url"])
  val imageUrl: String? = null,
  @SerializedName("image-id", alternate = ["image_id"])
  val imageId: Long? = null,
  val premium: Boolean? = false,
  @SerializedName("partner-code", alternate = ["partner_code"])
  val partnerCode: String? = null,
  @SerializedName("partner-code-used", alternate = ["partner_code_used"])
  val partnerCodeUsed: Boolean? = false,
  @SerializedName("is-primary-user", alternate = ["is_primary_user"])
  val isPrimaryUser: Boolean? = false,
  @SerializedName("significant-other", alternate = ["significant_other"])
  val partnerName: String? = null,
  @SerializedName("wedding-date", alternate = ["wedding_date"])
  val weddingDate: Double?,
  @SerializedName("allow-emails-flg", alternate = ["allow_emails_flg"])
  val allowEmailsFlags: Boolean? = false,
  @SerializedName("receipt-data", alternate = ["receipt_data"])
  val receiptData: String? = null,
  @SerializedName("has-free-subscription", alternate = ["has_free_subscription"])
  val hasFreeSubscription: Boolean? = false,
  val organization: String? = null,
  @SerializedName("canceled-at", alternate = ["canceled_at"])
  val cancelledAt: Instant? = null,
  @SerializedName("created-at", alternate = ["created_at"])
  val createdAt: Instant? = null,
  @SerializedName("allow-partner-notifications", alternate = ["allow_partner_notifications"])
  val allowPartnerNotifications: Boolean? = false,
  @SerializedName("allow-daily-reflection-notifications-at", alternate = ["allow_daily_reflection_notifications_at"])
  val allowDailyReflectionNotificationsAt: Instant? = null,
  @SerializedName("allow-session-comparison-notifications", alternate = ["allow_session_comparison_notifications"])
  val allowSessionComparisonNotifications: Boolean? = false,
  @SerializedName("allow-partner-message-notifications", alternate = ["allow_partner_message_notifications"])
  val allowPartnerMessageNotifications: Boolean? = false,
  @SerializedName("stripe-token", alternate = ["stripe_token"])
  val stripeToken: String? = null,
  @SerializedName("device-platform", alternate = ["device_platform"])
  val devicePlatform: String? = null,
  @SerializedName(value = "start_over_requested_at", alternate = ["start-over-requested-at"])
  var startOverRequestedAt: Instant? = null,
  @SerializedName(value = "sharing-code", alternate = ["sharing_code"])
  val sharingCode: String? = null,
  @SerializedName(value = "stripe_subscription", alternate = ["stripe-subscription"])
  var stripeSubscription: String? = null,
  @SerializedName(value = "stripe_subscription_id", alternate = ["stripe-subscription-id"])
  var stripeSubscriptionId: String? = null,
  @SerializedName(value = "subscription_info", alternate = ["subscription-info"])
  var subscriptionInfo: SubscriptionInfoAttributes? = null,
  @SerializedName(value = "third_party_account", alternate = ["third-party-account"])
  var thirdPartyAccount: String? = null,
  @SerializedName(value = "unlimited_workshop_code", alternate = ["unlimited-workshop-code"])
  var unlimitedWorkshopsCode: String? = null,
  @SerializedName(value = "is_connect", alternate = ["is-connect"])
  var isConnect: Boolean? = false,
  @SerializedName(value = "is_connect_premium", alternate = ["is-connect-premium"])
  var isConnectPremium: Boolean? = false,
  @SerializedName(value = "assessment_fields", alternate = ["assessment-fields"])
  var assessmentFields: AssessmentFields?,

  @SerializedName(value = "primary_user")
  val primaryUser: AuthResponse.AuthUser? = null,
  @SerializedName(value = "secondary_user")
  val secondaryUser: AuthResponse.AuthUser? = null,
)
