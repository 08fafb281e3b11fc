/*
 * Builds a mock JSON user record that echoes a partner-notification update back to the caller.
 * Every attribute is fixed except the id and the three notification flags. Those flags are copied
 * from the request, so a test can check that the values it sent come back.
 */
package com.cyletix.lasting.data_source.remote.mock.user

import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest

/**
 * userId sits inside quotes, so the id comes out as a JSON string. If request.user is null, each
 * safe call yields null and Kotlin writes the text null. The three flags then become JSON null and
 * the document stays valid.
 */
fun createUpdatedPartnerNotificationsJson(userId: Long, request: UpdatePartnerNotificationRequest) = """
    {
        "data": {
            "id": "$userId",
            "type": "users",
            "attributes": {
                "email": "mockuser@mail.example",
                "first-name": null,
                "gender": "male",
                "last-name": null,
                "location": null,
                "photo-url": null,
                "image-url": null,
                "image-id": null,
                "premium": true,
                "partner-code": "JVW-7BV",
                "partner-code-used": true,
                "is-primary-user": true,
                "significant-other": null,
                "wedding-date": null,
                "allow-emails-flg": true,
                "receipt-data": null,
                "has-free-subscription": null,
                "organization": null,
                "canceled-at": null,
                "created-at": "2020-03-16T13:47:16.233-04:00",
                "allow-partner-notifications": ${request.user?.allowPartnerNotifications},
                "allow-daily-reflection-notifications-at": null,
                "allow-session-comparison-notifications": ${request.user?.allowSessionComparisonNotifications},
                "allow-partner-message-notifications": ${request.user?.allowPartnerMessageNotifications},
                "stripe-token": "cus_PLACEHOLDER",
                "device-platform": "Android"
            },
            "relationships": {
                "primary-user": {
                    "data": null
                },
                "secondary-user": {
                    "data": {
                        "id": "962308",
                        "type": "users"
                    }
                }
            }
        }
    }
    """
