package com.cyletix.lasting.v2.scenes.settings

import com.cyletix.lasting.dialogs.ExportInitiatedDialog
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** More -> My data -> "Generate export" asks the backend for the export (POST users/export_data); its dialog's "Done" closes it. */
@RunWith(RobolectricTestRunner::class)
class ExportMyDataTest {
    @get:Rule val server = BackendRule()

    @Test
    fun generateExportRequestsTheExport() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "My data")
        UserTaps.tap(main, "Generate export")
        assertTrue("export requested", UserTaps.waitFor { server.backend.store.byEmail("ann@example.com")!!.exportRequestedAt != null })
        assertTrue("export dialog shown", UserTaps.waitFor { ProgramStart.shownFragments(main).any { it is ExportInitiatedDialog } })
        UserTaps.tap(main, "Done", exact = true)
        assertFalse("export dialog closed", ShadowDialog.getLatestDialog().isShowing)
    }

    /** The other export dialog (app.dialogs) binds the same layout: it shows, and its "Done" closes it. */
    @Test
    fun otherExportDialogShowsAndCloses() {
        val main = SettingsScreens.openMore(server)
        app.dialogs.ExportInitiatedDialog().show(main.supportFragmentManager, null)
        UserTaps.tap(main, "Done", exact = true)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
