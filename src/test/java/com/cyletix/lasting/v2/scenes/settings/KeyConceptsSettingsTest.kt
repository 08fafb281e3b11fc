package com.cyletix.lasting.v2.scenes.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.EvbeBexListFragment
import views.SettingsItemView

/** Settings -> "Key concepts" (HomeNavigator2.navigateToIntro, nav_graph_more) shows the key concepts the backend serves. */
@RunWith(RobolectricTestRunner::class)
class KeyConceptsSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun keyConceptsItemShowsTheConcepts() {
        val (activity, fragment) = SettingsScreens.open(server)
        assertTrue("settings shown, got $fragment", fragment is SettingsFragment)
        val row = rows(fragment.requireView()).single { texts(it).contains("Key concepts") }
        row.getChildAt(0).performClick() // the row's content layout takes the click
        ProgramStart.runLooper(1_500)

        val shown = SettingsScreens.shown(activity)
        assertTrue("key concepts shown, got $shown", shown is EvbeBexListFragment)
        val texts = ProgramStart.describe(activity)
        // Opened without POSITION_EXTRA, the list shows the pitfalls (the backend's key concept 2).
        assertTrue("shown: $texts", texts.contains("Bids for connection"))
    }

    private fun rows(v: View): List<SettingsItemView> = when (v) {
        is SettingsItemView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
