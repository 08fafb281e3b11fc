/*
 * Builds a canned coaching conversation as a JSON:API-style string of six messages, computing its
 * timestamp fresh on every call.
 */
package com.cyletix.lasting.data_source.remote.mock

import com.cyletix.lasting.data.extensions.getDateTimeString
import java.util.Date

/**
 * This is a function rather than a val, so each call reads the clock again. All six entries share
 * that one created-at value, carry consecutive ids 5957 to 5962, and have null from-user-id and
 * client-id.
 */
fun getListOfCoachingMessagesJson(): String {
    // The quoted 'Z' is written literally rather than computed from a zone, and SSS gives
    // three-digit milliseconds, so a result ends like 09:05:07.042Z; which zone the hours reflect
    // depends on getDateTimeString.
    val dateTimeString = Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // In this raw string the sequence \" stays as backslash-quote, which JSON reads as an escaped
    // quote inside the text, while the curly quotes pass through unescaped. $dateTimeString is
    // interpolated between quotes, so it lands as a JSON string, and the leading newline and
    // indentation are plain JSON whitespace.
    return """
    {
        "data": [
            {
                "id": "5957",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Do you ever think that world revolves around you?",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            },
            {
                "id": "5958",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Don't worry. Everyone thinks this at some point, and it's called the “fundamental attribution error.” Because of our \"error,\" we tend to be more forgiving of our own mistakes and less forgiving of others. ",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            },
            {
                "id": "5959",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Consider this: when Steve forgets to clean the dishes, Becca tends to think it's \"fundamental\" to Steve, e.g. he only thinks about himself or he's forgetful. Becca doesn't tend to think that it's \"situational,\" e.g. the kids needed more attention than usual.",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            },
            {
                "id": "5960",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Have you ever been caught thinking that way? There are two things you can do.",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            },
            {
                "id": "5961",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "When you identify a negative quality in your partner, try to see that same quality in yourself. That will help you be more forgiving.",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            },
            {
                "id": "5962",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "When you identify a positive quality in yourself, try to see that very quality in your partner. This will help with your gratefulness, admiration, and humility.",
                    "created-at": "$dateTimeString",
                    "client-id": null
                }
            }
        ]
    }
"""
}
