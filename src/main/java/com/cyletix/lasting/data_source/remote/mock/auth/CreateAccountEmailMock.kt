/*
 * Echoes an account-creation request as a fresh user record with a fixed id and partner code,
 * returning an empty string when the request carries no user.
 */
package com.cyletix.lasting.data_source.remote.mock.auth

import com.cyletix.lasting.data.auth.requests.CreateAccountEmailRequest

fun createUserAccountJson(request: CreateAccountEmailRequest) : String {
    val user = request.user
    // Only email and subscriptionCode come from the request; every other field is fixed. When
    // subscriptionCode is null the let is skipped and the null prints bare, giving JSON null; a
    // code of ABC yields "ABC" with quotes. The new user starts as primary and not premium, with
    // no partner linked.
    return user?.let {_user ->
        """
        {
            "user": {
                "email": "${_user.email}",
                "first_name": null,
                "gender": null,
                "id": 963810,
                "last_name": null,
                "location": null,
                "photo_url": null,
                "image_url": null,
                "image_id": null,
                "premium": false,
                "partner_code": "5HM-UAT",
                "partner_code_used": false,
                "is_primary_user": true,
                "significant_other": null,
                "wedding_date": null,
                "allow_emails_flg": null,
                "receipt_data": null,
                "has_free_subscription": null,
                "organization": ${_user.subscriptionCode?.let { "\"$it\"" }},
                "canceled_at": null,
                "created_at": "2021-04-13T06:50:30.103-04:00",
                "allow_partner_notifications": null,
                "allow_daily_reflection_notifications_at": null,
                "allow_session_comparison_notifications": null,
                "allow_partner_message_notifications": true,
                "stripe_token": null,
                "device_platform": null,
                "start_over_requested_at": null,
                "sharing_code": null,
                "stripe_subscription": null,
                "stripe_subscription_id": null,
                "third_party_account": null,
                "unlimited_workshop_code": null,
                "is_connect": null,
                "is_connect_premium": null,
                "primary_user": null,
                "secondary_user": null
            },
            "jwt": "YOUR_JWT_TOKEN"
        }
        """
    } ?: ""
}
