/*
 * Maps each in-app update result onto the activity's update bottom sheet, then makes a second pass
 * that starts an immediate update when one applies. NotAvailable dismisses an added sheet.
 * Available shows the sheet unless an immediate update applies or the sheet was last viewed under
 * 24 hours ago. InProgress shows or refreshes a download-progress sheet, and Downloaded turns the
 * sheet into a non-cancelable install prompt. The activity's bottomSheetFragment is shared state:
 * branches reuse an existing added sheet and store newly created sheets, so later results update
 * the same instance.
 */
package app.home3

import android.content.IntentSender
import androidx.navigation.k0_2
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.google.android.play.core.install.model.AppUpdateType
import app.dialogs.UpdateDialog
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.google.android.play.core.ktx.AppUpdateResult

class UpdateResultObserver(private val activity: CommonMainActivity, private val viewModel: UpdateViewModel) :
    (AppUpdateResult) -> Unit {

    override fun invoke(updateResult: AppUpdateResult) {
        with(activity) {
            when (updateResult) {
                is AppUpdateResult.NotAvailable -> {
                    Timber.tag("AppUpdateResult")
                    Timber.d("No update available")
                    // The reference survives dismissal, so a later Available result can show this
                    // same instance again.
                    bottomSheetFragment?.let { sheet ->
                        if (sheet.isAdded) {
                            sheet.dismiss()
                        }
                    }
                }

                is AppUpdateResult.Available -> {
                    // Cases that call for an immediate update are left to the second pass below,
                    // so only the other cases reach the sheet.
                    if (!updateViewModel.shouldLaunchImmediateUpdate(updateResult.updateInfo)) {
                        // A null result counts as never viewed, which lets the sheet open.
                        val lastViewedTimestamp = k0_2.q0(mainViewModel.lastViewedUpgradeTimestamp()) as Date?

                        val shouldOpenAsPerTimeDifference = lastViewedTimestamp == null || lastViewedTimestamp.timeDifference(
                            TimeUnit.HOURS
                        ) >= 24
                        // For example, if timeDifference reports 30 hours, 30 >= 24 and the sheet
                        // may show; at 23 hours nothing is shown.
                        val canShowSheet = shouldOpenAsPerTimeDifference

                        if (canShowSheet) {
                            val sheet = bottomSheetFragment
                            if (sheet != null) {
                                // An already added sheet is not shown twice, and trackUpgradeShown
                                // runs only when this branch actually shows it.
                                if (!sheet.isAdded) {
                                    trackUpgradeShown()
                                    sheet.show(supportFragmentManager, sheet.tag)
                                }
                            } else {
                                // With no sheet yet, showUpdateSheet builds one and is told
                                // whether the update is required.
                                showUpdateSheet(updateViewModel.isUpdateRequired)
                            }
                        }
                    }
                }

                is AppUpdateResult.InProgress -> {
                    val state = updateResult.installState
                    // Percent of bytes downloaded, computed on longs before toInt: 3,000,000 of
                    // 12,000,000 bytes gives 25, and a zero total gives 0 instead of dividing by
                    // zero.
                    val progress = if (state.totalBytesToDownload() == 0L) 0 else (state.bytesDownloaded() * 100 / state.totalBytesToDownload()).toInt()

                    val sheet = bottomSheetFragment
                    if (sheet == null) {
                        // Required updates pass null as the primary button text, and others get
                        // the dismiss label.
                        val newSheet = UpdateDialog.newInstance(
                            descriptionText = getString(
                                com.garvovel.lasting.R.string.downloading_update_desc_label,
                                progress
                            ) + "%",
                            primaryButtonText = if (updateViewModel.isUpdateRequired) null else getString(com.garvovel.lasting.R.string.dismiss_button),
                            primaryActionEvent = DismissBottomSheetAction(this)
                        )
                        // Stored so the next InProgress result updates this sheet instead of
                        // building another.
                        bottomSheetFragment = newSheet
                        if (!newSheet.isAdded) {
                            newSheet.show(supportFragmentManager, newSheet.tag)
                        }
                    } else if (sheet.isAdded) {
                        // An added sheet is reused by clearing its title, writing the new percent
                        // and clearing the secondary button; a sheet that exists but is not added
                        // is left untouched for this result.
                        sheet.setTitle(null)
                        sheet.setDescription(sheet.getString(com.garvovel.lasting.R.string.downloading_update_desc_label, progress) + "%")
                        sheet.setPrimaryButton(
                            text = if (updateViewModel.isUpdateRequired) null else sheet.getString(com.garvovel.lasting.R.string.dismiss_button),
                            function = DismissBottomSheetLambda(this)
                        )
                        sheet.setSecondaryButton(
                            text = null, function = ProgressNoOpAction
                        )
                    }
                }

                is AppUpdateResult.Downloaded -> {
                    val sheet = bottomSheetFragment
                    if (sheet != null && sheet.isAdded) {
                        sheet.apply {
                            // The same isCancelable = false call is made in both branches, so reused and new
                            // sheets end up configured alike.
                            isCancelable = false
                            setTitle(getString(com.garvovel.lasting.R.string.update_downloaded_label))
                            setDescription(getString(com.garvovel.lasting.R.string.update_complete_desc_label))
                            // InstallUpdateAction and InstallNowAction both call
                            // updateViewModel.invokeUpdate, so reused and new sheets install the
                            // same way.
                            setPrimaryButton(text = getString(com.garvovel.lasting.R.string.install_now_button), function = InstallUpdateAction(this@with))
                            // The secondary slot gets a do-nothing function with no text.
                            setSecondaryButton(text = null, function = DismissNoOpAction)
                        }
                    } else {
                        // Create and show UI indicating download complete
                        UpdateDialog.newInstance(
                            title = getString(com.garvovel.lasting.R.string.update_downloaded_label),
                            descriptionText = getString(com.garvovel.lasting.R.string.update_complete_desc_label),
                            primaryButtonText = getString(com.garvovel.lasting.R.string.install_now_button),
                            primaryActionEvent = InstallNowAction(this@with)
                        ).also {
                            // Not cancelable, so a back press or an outside touch does not dismiss
                            // the install prompt.
                            it.isCancelable = false
                            // Stored so later results reach this sheet instead of creating
                            // another.
                            bottomSheetFragment = it
                            if (!it.isAdded) {
                                it.show(supportFragmentManager, it.tag)
                            }
                        }
                    }
                }
            }

            // Runs after the sheet pass; the Available case here asks the constructor's viewModel,
            // while the first pass asked the activity's updateViewModel.
            when (updateResult) {
                is AppUpdateResult.Available -> {
                    if (viewModel.shouldLaunchImmediateUpdate(updateResult.updateInfo)) {
                        try {
                            // startUpdateFlowForResult returns true when the flow starts, and only
                            // then is the activity finished; 2 is the same request code that
                            // UpdateEventCollector uses.
                            if (appUpdateManager.startUpdateFlowForResult(updateResult.updateInfo, AppUpdateType.IMMEDIATE, this, 2)) {
                                finish()
                            }
                        } catch (intentSendException: IntentSender.SendIntentException) {
                            Timber.e(intentSendException)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
