/*
 * Confirming the exit dialog advances the session activity to its results.
 */
package app.session.ui

import app.dialogs2.ExitSessionDialog

internal class RetryCallback(private val fragment: SessionBaseActivity2) : ExitSessionDialog.ExitCallback {
    override fun onConfirm() {
        fragment.advanceResults()
    }
}
