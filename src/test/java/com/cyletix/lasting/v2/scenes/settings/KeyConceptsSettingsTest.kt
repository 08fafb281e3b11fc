package com.cyletix.lasting.v2.scenes.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import androidx.recyclerview.widget.RecyclerView
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import org.junit.Assert.assertEquals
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

        // A tap on a concept opens its details (HomeNavigator2.navigateToStep, nav_graph_more).
        val list = recycler(shown.requireView())!!
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        ProgramStart.runLooper(1_500)
        val detail = SettingsScreens.shown(activity)
        assertTrue("detail shown, got $detail", detail is EvbeBexDetailFragment)
        assertEquals(2L, (detail as EvbeBexDetailFragment).requireArguments().getLong("KEY_CONCEPT_ID_EXTRA"))
        val detailTexts = ProgramStart.describe(activity)
        assertTrue("detail: $detailTexts", detailTexts.contains("Small moments asking for attention."))
    }

    private fun recycler(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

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
