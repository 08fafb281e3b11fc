/*
 * Holds a fixed user-profile response body as JSON text that code in this package can return in
 * place of a server reply. The payload has a JSON:API-style shape: a top-level data resource,
 * attributes keyed with hyphenated names, and relationships that link to other resources by id and
 * type. The primary resource's secondary-user relationship names id 962308, which is given in full
 * under included. That included resource's primary-user relationship points back to 962307, so a
 * parser can resolve the pair in either direction.
 */
package com.cyletix.lasting.data.sources.common.interceptors.mock.user

/**
 * A const raw string keeps the JSON unescaped and fixed at compile time, and it contains no dollar
 * sign, so no Kotlin template substitution happens. Several optional fields are null on the
 * primary user but empty strings on the included one, so any model parsed from this must accept
 * both.
 */
const val getUserProfileJson = """
{
    "data": {
        "id": "962307",
        "type": "users",
        "attributes": {
            "email": "primary.user@mail.example",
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
            "allow-partner-notifications": true,
            "allow-daily-reflection-notifications-at": null,
            "allow-session-comparison-notifications": true,
            "allow-partner-message-notifications": true,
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
    },
    "included": [
        {
            "id": "962308",
            "type": "users",
            "attributes": {
                "email": "secondary.user@mail.example",
                "first-name": "",
                "gender": "male",
                "last-name": "",
                "location": "",
                "photo-url": "",
                "image-url": null,
                "image-id": null,
                "premium": true,
                "partner-code": null,
                "partner-code-used": false,
                "is-primary-user": false,
                "significant-other": "",
                "wedding-date": null,
                "allow-emails-flg": true,
                "receipt-data": null,
                "has-free-subscription": true,
                "organization": "",
                "canceled-at": null,
                "created-at": "2020-03-16T13:50:01.722-04:00",
                "allow-partner-notifications": true,
                "allow-daily-reflection-notifications-at": "2000-01-01T13:00:00.000Z",
                "allow-session-comparison-notifications": true,
                "allow-partner-message-notifications": true,
                "stripe-token": null,
                "device-platform": "Android"
            },
            "relationships": {
                "primary-user": {
                    "data": {
                        "id": "962307",
                        "type": "users"
                    }
                },
                "secondary-user": {
                    "data": null
                }
            }
        }
    ]
}
"""
