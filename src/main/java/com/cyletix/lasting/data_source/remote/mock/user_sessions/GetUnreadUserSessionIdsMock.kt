/*
 * Holds a fixed JSON array of unread session comparison ids for mocking.
 */
package com.cyletix.lasting.data_source.remote.mock.user_sessions

const val getUnreadUserSessionComparisonIdsJson = """
[
    809,
    812,
    858,
    859,
    860,
    1052,
    1053,
    1054,
    1055
]
"""
