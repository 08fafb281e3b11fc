/*
 * Supplies canned activity-feed JSON for the remote mock layer: one sample with ten entries and
 * one with no data member at all. The sample follows a JSON:API layout: a data array of resources,
 * each holding a string id, a hyphenated type and an attributes object whose keys are also
 * hyphenated.
 */
package com.cyletix.lasting.data_source.remote.mock

/**
 * Covers nine distinct resource types, with assessment-reminder-activities appearing twice (ids 73
 * and 25), and repeats each type in CamelCase inside attributes. Nullable fields vary. Session-id
 * is set only on id 236 (390), and read-at only on id 187. Link is set on ids 236, 57, 16 and 25,
 * where it is a custom-scheme URI naming a series and a session; one of them uses a
 * session_completed segment instead. Descriptions mark words with asterisks, timestamps carry a
 * -05:00 offset with milliseconds, and the entries are sorted by neither id nor created-at.
 */
val getListOfActivitiesJson: String = """
{
  "data": [
        {
          "id": "236",
          "type": "partner-viewed-comparison-activities",
          "attributes": {
            "session-id": 390,
            "description": "Jordan *viewed* the comparison for Conflict: Session 6.",
            "read-at": null,
            "created-at": "2019-12-11T13:44:22.097-05:00",
            "updated-at": "2019-12-11T13:44:22.097-05:00",
            "link": "getlasting://series/3/session/390",
            "type": "PartnerViewedComparisonActivity"
          }
        },
        {
          "id": "187",
          "type": "feedback-activities",
          "attributes": {
            "session-id": null,
            "description": "FeedbackActivity -> How can we make this activity feed more valuable? We would love your feedback",
            "read-at": "2019-12-04T16:50:13.441-05:00",
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": null,
            "type": "FeedbackActivity"
          }
        },
        {
          "id": "77",
          "type": "announcement-activities",
          "attributes": {
            "session-id": null,
            "description": "AnnouncementActivity -> How can we make this activity feed more valuable? We would love your feedback",
            "read-at": null,
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": null,
            "type": "AnnouncementActivity"
          }
        },
        {
          "id": "73",
          "type": "assessment-reminder-activities",
          "attributes": {
            "session-id": null,
            "description": "You're *almost done* with Repair, Session 1. Finish it now.",
            "read-at": null,
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": null,
            "type": "AssessmentReminderActivity"
          }
        },
        {
          "id": "71",
          "type": "comparison-unlocked-activities",
          "attributes": {
            "session-id": null,
            "description": "*Comparision available* for Appreciation, Session 14.",
            "read-at": null,
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": null,
            "type": "ComparisonUnlockedActivity"
          }
        },
        {
          "id": "57",
          "type": "completed-session-celebration-activities",
          "attributes": {
            "session-id": null,
            "description": "*Comparision available* for Appreciation, Session 14.",
            "read-at": null,
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": "getlasting://series/1/session/564",
            "type": "CompletedSessionCelebrationActivity"
          }
        },
        {
          "id": "74",
          "type": "paired-with-partner-activities",
          "attributes": {
            "session-id": null,
            "description": "Congratulations! You just *paired* with partner@mail.example",
            "read-at": null,
            "created-at": "2019-12-03T20:25:00.454-05:00",
            "updated-at": "2019-12-04T16:50:13.443-05:00",
            "link": null,
            "type": "PairedWithPartnerActivity"
          }
        },
        {
          "id": "61",
          "type": "partner-added-series-to-home-activities",
          "attributes": {
            "session-id": null,
            "description": "Morgan *added* the Appreciation Series.",
            "read-at": null,
            "created-at": "2019-12-11T13:44:22.097-05:00",
            "updated-at": "2019-12-11T13:44:22.097-05:00",
            "link": null,
            "type": "PartnerAddedSeriesToHomeActivity"
          }
        },
        {
          "id": "16",
          "type": "partner-completed-session-activities",
          "attributes": {
            "session-id": null,
            "description": "Morgan *completed* Appreciation, Session 1. Start this session!",
            "read-at": null,
            "created-at": "2019-12-11T13:44:22.097-05:00",
            "updated-at": "2019-12-11T13:44:22.097-05:00",
            "link": "getlasting://series/80/session_completed/1648",
            "type": "PartnerCompletedSessionActivity"
          }
        },
        {
          "id": "25",
          "type": "assessment-reminder-activities",
          "attributes": {
            "session-id": null,
            "description": "You're *almost done* with Foundations, Session 2. Finish it now.",
            "read-at": null,
            "created-at": "2020-01-28T20:25:00.454-05:00",
            "updated-at": "2020-01-28T16:50:13.443-05:00",
            "link": "getlasting://series/1/session/565",
            "type": "AssessmentReminderActivity"
          }
        }
    ]
}
"""

/**
 * Holds an empty object rather than an object with an empty data array, so code reading it meets a
 * missing data key, not a zero-length list.
 */
val getEmptyListOfActivitiesJson: String = """{}"""
