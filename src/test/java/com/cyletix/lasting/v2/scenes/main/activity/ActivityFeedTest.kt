package com.cyletix.lasting.v2.scenes.main.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 20: the partner pairs (the backend records an activity for the user); the Feed tab shows it,
 * and tapping it marks it read on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFeedTest {
    @get:Rule val server = BackendRule()

    @Test
    fun feedShowsTheBackendsActivityAndTapMarksItRead() {
        val main = Couple.startOnTab(server, R.id.action_activity_feed)
        ProgramStart.runLooper(2_000)
        assertTrue(ProgramStart.shownFragments(main).any { it is ActivityFeedFragment })

        val text = "bob@example.com paired with you"
        val shown = ProgramStart.describe(main)
        assertTrue(shown.toString(), shown.any { text in it })

        rowWithText(main.window.decorView, text)!!.performClick()
        ProgramStart.runLooper(1_500)
        val readAt = synchronized(server.backend.store) { server.backend.store.activities.single().readAt }
        assertNotNull("the tapped activity is read on the backend", readAt)
    }

    /** The innermost list row (a direct child of a RecyclerView, not a pager's page) that shows [text]. */
    private fun rowWithText(v: View, text: String): View? {
        if (v is ViewGroup) for (i in 0 until v.childCount) rowWithText(v.getChildAt(i), text)?.let { return it }
        if (v is RecyclerView) for (i in 0 until v.childCount) {
            val row = v.getChildAt(i)
            if (hasText(row, text)) return row
        }
        return null
    }

    private fun hasText(v: View, text: String): Boolean = (v is TextView && v.text?.toString().orEmpty().contains(text)) ||
        (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })
}
