/*
 * Supplies canned JSON bodies for message-list responses: a fixed conversation, an empty list and
 * a set of introductory messages. All three share one envelope, a top-level "data" array whose
 * items each carry an "id", a "type" of "messages" and an "attributes" object with sender id,
 * text, creation time and client id, so one parser can read any of them. The two vals are built
 * once as constants, while the intro set is a function so that its timestamps are taken again at
 * each call.
 */
package com.cyletix.lasting.data_source.remote.mock

import com.cyletix.lasting.data.extensions.getDateTimeString
import java.util.Date

/**
 * Holds 22 messages, all from the same sender id 62835, each with its own client-id UUID. Items
 * run newest first: ids fall from 4784 to 4682 and each created-at is earlier than the one above
 * it, so code that needs chronological order has to reverse the array. The ids are not contiguous
 * (4784, then 4768, then a run from 4767 down to 4749, then 4682), so the id range does not give
 * the message count. Timestamps carry an explicit +0200 offset, unlike the intro set below.
 */
val getMessagesJson = """
{
    "data": [
        {
            "id": "4784",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank God you are not going to be in a few hours and then you are",
                "created-at": "2019-11-06T10:52:08.395+0200",
                "client-id": "5e9f50b7-2f42-45b7-922c-9df9ba05ef4d"
            }
        },
        {
            "id": "4768",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank you",
                "created-at": "2019-11-06T10:00:42.494+0200",
                "client-id": "8172057c-21f5-4b3e-bd9d-5988ec298cca"
            }
        },
        {
            "id": "4767",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "I have to go to the gym and have a good day",
                "created-at": "2019-11-06T10:00:39.405+0200",
                "client-id": "4ae7d4ee-04fb-4bab-95aa-4cb52a06187e"
            }
        },
        {
            "id": "4766",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "I am not working",
                "created-at": "2019-11-06T10:00:24.081+0200",
                "client-id": "e5948bfd-f4d0-4c83-ab5c-cefb30230b00"
            }
        },
        {
            "id": "4765",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thanks again for all the new stuff",
                "created-at": "2019-11-06T10:00:19.251+0200",
                "client-id": "66511525-ff86-499c-9560-3ae3503ca92e"
            }
        },
        {
            "id": "4764",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "I will keep trying",
                "created-at": "2019-11-06T10:00:03.327+0200",
                "client-id": "0b03adf9-d752-4924-ab5f-3b4fdad16439"
            }
        },
        {
            "id": "4763",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "are you doing today",
                "created-at": "2019-11-06T09:56:03.513+0200",
                "client-id": "3e2e64ca-4c73-4662-ad66-046a145f4c99"
            }
        },
        {
            "id": "4762",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "Will keep trying",
                "created-at": "2019-11-06T09:55:55.734+0200",
                "client-id": "2b355e3f-0381-469a-8e5d-90297d2fd4c8"
            }
        },
        {
            "id": "4761",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "I will be there at about noon",
                "created-at": "2019-11-06T09:55:34.859+0200",
                "client-id": "82b60b5c-ed93-4918-a032-8d6eda3c3ac4"
            }
        },
        {
            "id": "4760",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank you for your help",
                "created-at": "2019-11-06T09:55:16.770+0200",
                "client-id": "daa80a81-02fe-4c0f-bcf4-e5fad675b042"
            }
        },
        {
            "id": "4759",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "let's try this again",
                "created-at": "2019-11-06T09:55:09.396+0200",
                "client-id": "83f4f076-6b0b-4157-b895-16cf24aacbbc"
            }
        },
        {
            "id": "4758",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "now I don't know",
                "created-at": "2019-11-06T09:38:49.309+0200",
                "client-id": "36e59fdc-c183-41fa-abeb-83544aa98dec"
            }
        },
        {
            "id": "4757",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "please work",
                "created-at": "2019-11-06T09:38:33.138+0200",
                "client-id": "57d58d40-a803-4496-9b78-ad784dcfcc4f"
            }
        },
        {
            "id": "4756",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thanks again for your help",
                "created-at": "2019-11-06T09:38:23.385+0200",
                "client-id": "dfa7676f-6711-4e60-921c-efb71a675229"
            }
        },
        {
            "id": "4755",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank you very much",
                "created-at": "2019-11-06T09:38:18.733+0200",
                "client-id": "5b1b3a30-0782-489e-a6fa-f892a4fe7f30"
            }
        },
        {
            "id": "4754",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank you",
                "created-at": "2019-11-06T09:38:13.707+0200",
                "client-id": "a1f25a84-b7e5-480f-97ae-bbb3d37545fb"
            }
        },
        {
            "id": "4753",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "ok I will keep doing this",
                "created-at": "2019-11-06T09:38:08.606+0200",
                "client-id": "739c17b0-67f7-4898-8c1d-0c91bf4b9f44"
            }
        },
        {
            "id": "4752",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "keep trying",
                "created-at": "2019-11-06T09:37:54.991+0200",
                "client-id": "6c16c826-1011-4ec9-9975-91f4221368da"
            }
        },
        {
            "id": "4751",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "now it seems to work properly",
                "created-at": "2019-11-06T09:37:47.607+0200",
                "client-id": "52c86c28-dba5-41b9-aa3b-274d00cbecbc"
            }
        },
        {
            "id": "4750",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "that also worked",
                "created-at": "2019-11-06T09:37:29.694+0200",
                "client-id": "a11b1a12-67f9-4d74-add5-21837251fa66"
            }
        },
        {
            "id": "4749",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "that worked",
                "created-at": "2019-11-06T09:37:20.293+0200",
                "client-id": "bb244793-31e6-41c2-8670-8f399ca42fbe"
            }
        },
        {
            "id": "4682",
            "type": "messages",
            "attributes": {
                "from-user-id": 62835,
                "text": "thank you for your help",
                "created-at": "2019-11-03T04:08:14.648+0200",
                "client-id": "9ca27aab-8e69-4bb0-9de1-7a8586c6ef3c"
            }
        }
    ]
}
"""

/**
 * Keeps the "data" key present but with no items, so it exercises the no-messages path without the
 * key itself being absent.
 */
val getEmptyMessagesJson = """
{
    "data": [
    ]
}
"""

/**
 * Builds three system messages whose "from-user-id" and "client-id" are JSON null, which sets them
 * apart from the user-sent entries above that carry both. Ids run from 4714 down to 4712 in the
 * same newest-first order as the main fixture, so the greeting with the lowest id sits last in the
 * array. All three get one shared timestamp, so sorting by created-at alone leaves them tied and
 * only the id separates them.
 */
fun getIntroMessagesJson() : String {
    // Taken once per call and reused for every item. In the usual date-pattern syntax the quoted
    // 'Z' emits a literal letter rather than a zone offset, so the suffix does not describe
    // whatever zone the extension formats in.
    val todayStr = Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // The raw string is returned without trimming; its leading whitespace does not matter to a
    // JSON parser. The nulls are written bare so they parse as JSON null, while todayStr sits
    // inside quotes to form a string value.
    return """
    {
        "data": [
            {
                "id": "4714",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Let's start",
                    "created-at": "$todayStr",
                    "client-id": null
                }
            },
            {
                "id": "4713",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Im your personal relationship coach. Every day I'll send you and your partner a new conversation starter, based on your focus areas",
                    "created-at": "$todayStr",
                    "client-id": null
                }
            },
            {
                "id": "4712",
                "type": "messages",
                "attributes": {
                    "from-user-id": null,
                    "text": "Hey there",
                    "created-at": "$todayStr",
                    "client-id": null
                }
            }
        ]
    }
"""
}
