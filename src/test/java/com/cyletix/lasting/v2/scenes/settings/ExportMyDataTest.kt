package com.cyletix.lasting.v2.scenes.settings

import com.cyletix.lasting.dialogs.ExportInitiatedDialog
import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 32: Settings -> My data -> "generate export" asks the backend for the export (POST users/export_data). */
@RunWith(RobolectricTestRunner::class)
class ExportMyDataTest {
    @get:Rule val server = BackendRule()

    @Test
    fun generateExportRequestsTheExport() {
        val (activity, fragment) = SettingsScreens.open(server, R.id.action_to_my_data)
        assertTrue("my data shown, got $fragment", fragment is MyDataFragment)
        fragment.requireView().findViewById<android.view.View>(R.id.generate_export_button)!!.performClick()
        ProgramStart.runLooper(1_500)
        assertNotNull(server.backend.store.byEmail("ann@example.com")!!.exportRequestedAt)
        assertTrue("export dialog shown", ProgramStart.shownFragments(activity).any { it is ExportInitiatedDialog })
    }
}
