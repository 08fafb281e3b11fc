/*
 * Answers an email sign-in request with a canned account payload when the credentials match one
 * fixed pair, and with an empty string otherwise. The payload puts a "jwt" beside a "user" object
 * whose nested "primary_user" describes the linked partner account, so both sides of the pairing
 * come back in one response.
 */
package com.cyletix.lasting.data_source.remote.mock.auth

import com.cyletix.lasting.data.auth.requests.AuthenticateEmailRequest

/**
 * An empty string is the only failure signal; no error body is produced.
 */
fun createUserAuthJson(request: AuthenticateEmailRequest) : String {
    // The ?. calls leave both values null when auth is absent; null never equals the non-null
    // literals below, so that case falls to the empty branch.
    val email = request.auth?.email
    val password = request.auth?.password
    // Both fields have to match exactly under case-sensitive equality; a correct email with a
    // wrong password still returns "". In the payload the signed-in user has is_primary_user false
    // and premium true, while its primary_user object has is_primary_user true and
    // partner_code_used true, and secondary_user is null.
    return if (email == "tester@mail.example" && password == "YOUR_TEST_PASSWORD") {"""
            {
                "jwt": "YOUR_JWT_TOKEN",
                "user": {
                    "email": "tester@mail.example",
                    "first_name": "Sam",
                    "gender": "non-binary",
                    "id": 962308,
                    "last_name": "",
                    "location": "",
                    "photo_url": "",
                    "image_url": null,
                    "image_id": null,
                    "premium": true,
                    "partner_code": null,
                    "partner_code_used": false,
                    "is_primary_user": false,
                    "significant_other": "Alex",
                    "wedding_date": 0,
                    "allow_emails_flg": true,
                    "receipt_data": null,
                    "has_free_subscription": true,
                    "organization": "",
                    "canceled_at": null,
                    "created_at": "2020-07-31T16:22:00.079-04:00",
                    "allow_partner_notifications": true,
                    "allow_daily_reflection_notifications_at": "2000-01-01T00:00:00.000Z",
                    "allow_session_comparison_notifications": true,
                    "allow_partner_message_notifications": true,
                    "stripe_token": "YOUR_STRIPE_CUSTOMER_ID",
                    "device_platform": "Android",
                    "start_over_requested_at": null,
                    "sharing_code": null,
                    "stripe_subscription": null,
                    "stripe_subscription_id": null,
                    "third_party_account": null,
                    "unlimited_workshop_code": null,
                    "is_connect": null,
                    "is_connect_premium": null,
                    "primary_user": {
                    "email": "partner@mail.example",
                    "first_name": "alex",
                    "gender": "male",
                    "id": 962307,
                    "last_name": "doe",
                    "location": null,
                    "photo_url": null,
                    "image_url": null,
                    "image_id": null,
                    "premium": true,
                    "partner_code": "JVW-7BV",
                    "partner_code_used": true,
                    "is_primary_user": true,
                    "significant_other": "Sam",
                    "wedding_date": null,
                    "allow_emails_flg": true,
                    "receipt_data": null,
                    "has_free_subscription": null,
                    "organization": null,
                    "canceled_at": null,
                    "created_at": "2020-03-16T13:47:16.233-04:00",
                    "allow_partner_notifications": true,
                    "allow_daily_reflection_notifications_at": "2000-01-01T14:00:00.000Z",
                    "allow_session_comparison_notifications": true,
                    "allow_partner_message_notifications": false,
                    "stripe_token": "YOUR_STRIPE_CUSTOMER_ID",
                    "device_platform": "Android",
                    "start_over_requested_at": null,
                    "sharing_code": null,
                    "stripe_subscription": null,
                    "stripe_subscription_id": null,
                    "third_party_account": null,
                    "unlimited_workshop_code": "YOUR_STRIPE_SUBSCRIPTION_ID",
                    "is_connect": null,
                    "is_connect_premium": null
                },
                    "secondary_user": null
                }
            }
            """
    } else {
        ""
    }
}
