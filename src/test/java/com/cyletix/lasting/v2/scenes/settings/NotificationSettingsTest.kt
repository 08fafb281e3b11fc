/*
 * Reaches the notifications settings list through the More tab of a signed-in main screen and
 * checks that each tapped switch changes the stored user in the backend. The private toggle helper
 * finds a row by its shown text, climbs to the row that is the RecyclerView's direct child, and
 * taps the first CompoundButton found in that row. Each change is then awaited with waitFor, and
 * other flags are checked to stay as they were.
 */
package com.cyletix.lasting.v2.scenes.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * More -> Notifications and reminders (NotificationRemindersFragment; NotificationFragment is of another
 * version): switching partner activity / messages off reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule val server = BackendRule()

    /** Taps the switch of the list row that shows [text]. */
    private fun toggle(activity: Activity, text: String) {
        var row: View = UserTaps.find(activity, text)
        // Climbing until the parent is the RecyclerView stops at the whole list row, so the search
        // below covers the row's switch and not just the label's own group.
        while (row.parent !is RecyclerView) row = row.parent as View
        // A view that is itself a CompoundButton is taken; otherwise the children are searched
        // depth-first, in order, for the first one.
        fun switch(v: View): CompoundButton? = v as? CompoundButton
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { switch(g.getChildAt(it)) } }
        UserTaps.tap(switch(row)!!, wait = 1_000)
    }

    @Test
    fun partnerAndMessageNotificationsOff() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "Notifications and reminders")
        toggle(main, "See what your partner has been doing.")
        val me = server.backend.store.byEmail("ann@example.com")!!
        assertTrue(UserTaps.waitFor { !me.allowPartnerNotifications })
        assertEquals(false, me.allowComparisonNotifications)
        // Messages still on shows that the first tap changed only the partner setting.
        assertEquals(true, me.allowMessageNotifications)
        toggle(main, "Messages from your coach.")
        assertTrue(UserTaps.waitFor { !me.allowMessageNotifications })
        // Partner still off shows that the second tap did not undo the first.
        assertEquals(false, me.allowPartnerNotifications)
    }
}
