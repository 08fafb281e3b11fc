package com.cyletix.lasting.v2.scenes.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings list's rows open the screens they name (each row's click goes through the settings router). */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @get:Rule val server = BackendRule()

    private fun tapRow(title: String): androidx.fragment.app.Fragment {
        val (settings, list) = SettingsScreens.open(server)
        fun find(v: View): TextView? = if (v is TextView && v.text?.toString() == title) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: View = find(list.requireView()) ?: error("no row $title")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        ProgramStart.runLooper(1_000)
        return SettingsScreens.shown(settings)
    }

    @Test
    fun profileAndMyDataRowsOpenTheirScreens() {
        tapRow("Profile").let { assertTrue("my account shown, got $it", it is MyAccountFragment) }
        tapRow("My data").let { assertTrue("my data shown, got $it", it is MyDataFragment) }
    }
}
