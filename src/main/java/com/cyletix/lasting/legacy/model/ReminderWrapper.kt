/*
 * Wraps a map from Int keys to sets of LocalReminder so the whole map can be handled as one
 * Serializable object.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.v2.common.data.LocalReminder
import java.io.Serializable
import java.util.HashSet

/**
 * Class encapsulates the HashMap of reminders
 */
class ReminderWrapper : java.io.Serializable {

    var reminderMap: MutableMap<Int, HashSet<LocalReminder>> = mutableMapOf()

}
