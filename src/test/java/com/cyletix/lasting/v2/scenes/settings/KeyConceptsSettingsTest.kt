package com.cyletix.lasting.v2.scenes.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabPagerBinding
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.EvbeBexSettingsFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.SettingsItemView

/** Settings -> "Key concepts" (HomeNavigator2.navigateToIntro, nav_graph_more) shows the key concepts the backend serves. */
@RunWith(RobolectricTestRunner::class)
class KeyConceptsSettingsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun keyConceptsItemShowsTheConcepts() {
        val (activity, fragment) = SettingsScreens.open(server)
        assertTrue("settings shown, got $fragment", fragment is SettingsFragment)
        // Ann completed session 2, which teaches key concept 2 (a locked concept takes no tap).
        server.backend.store.run { userSession(users.values.single(), 2L).completedAt = Instant.now() }
        val row = rows(fragment.requireView()).single { texts(it).contains("Key concepts") }
        row.getChildAt(0).performClick() // the row's content layout takes the click
        ProgramStart.runLooper(1_500)

        // The pager: tab 0 shows the methods (the backend's key concept 1), tab 1 the pitfalls (key concept 2).
        val shown = SettingsScreens.shown(activity) as EvbeBexSettingsFragment
        repeat(10) { if (texts(page(shown, 0)).isEmpty()) ProgramStart.runLooper(500) } // the main screen loads more at once
        assertTrue("methods: ${texts(page(shown, 0))}", texts(page(shown, 0)).contains("Active listening"))
        (shown.binding as TabPagerBinding).tabs.getTabAt(1)!!.select()
        ProgramStart.runLooper(1_500)
        val pitfalls = page(shown, 1)
        assertTrue("pitfalls: ${texts(pitfalls)}", "Bids for connection" in texts(pitfalls) && "Active listening" !in texts(pitfalls))

        // A tap on a concept opens its details (HomeNavigator2.navigateToStep, nav_graph_more).
        recycler(pitfalls)!!.getChildAt(0).performClick()
        ProgramStart.runLooper(1_500)
        val detail = SettingsScreens.shown(activity)
        assertTrue("detail shown, got $detail", detail is EvbeBexDetailFragment)
        assertEquals(2L, detail.requireArguments().getLong("KEY_CONCEPT_ID_EXTRA"))
        val detailTexts = ProgramStart.describe(activity)
        assertTrue("detail: $detailTexts", detailTexts.contains("Small moments asking for attention."))
    }

    /** The pager's page [i] (FragmentStateAdapter tags it "f<i>"), laid out. */
    private fun page(pager: EvbeBexSettingsFragment, i: Int): View {
        val v = pager.childFragmentManager.findFragmentByTag("f$i")!!.requireView()
        recycler(v)!!.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return v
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
