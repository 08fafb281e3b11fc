package app.home3

import android.content.IntentSender
import androidx.navigation.k0_2
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.google.android.play.core.install.model.AppUpdateType
import dialog.InfoBottomSheet
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber
import update.AppUpdateResult

/**
 * Reacts to each update result with the bottom sheet, then separately handles the immediate-update
 * launch once the sheet logic has run.
 */
class UpdateResultObserver(private val activity: CommonMainActivity, private val viewModel: UpdateViewModel) :
    (AppUpdateResult) -> Unit {

    override fun invoke(updateResult: AppUpdateResult) {
        with(activity) {
            when (updateResult) {
                is AppUpdateResult.NoUpdate -> {
                    Timber.tag("AppUpdateResult")
                    Timber.d("No update available")
                    // With no update available, an existing sheet is dismissed only when k1() is
                    // true; otherwise nothing happens.
                    bottomSheetFragment?.let { sheet ->
                        if (sheet.k1()) {
                            sheet.R1()
                        }
                    }
                }

                is AppUpdateResult.UpdateAvailable -> {
                    // Immediate updates skip the sheet entirely; the second when block below
                    // launches them instead.
                    if (!updateViewModel.shouldLaunchImmediateUpdate(updateResult.appUpdateInfo)) {
                        // A null timestamp means the sheet was never viewed, so it may show at
                        // once.
                        val lastViewedTimestamp = k0_2.q0(reviewViewModel.lastViewedUpgradeTimestamp()) as Date?

                        val shouldOpenAsPerTimeDifference = lastViewedTimestamp == null || lastViewedTimestamp.timeDifference(
                            TimeUnit.HOURS
                        ) >= 24
                        val canShowSheet = shouldOpenAsPerTimeDifference

                        if (canShowSheet) {
                            val sheet = bottomSheetFragment
                            if (sheet != null && sheet.k1()) {
                                if (!sheet.k1()) {
                                    trackUpgradeShown()
                                    sheet.X1(
                                        supportFragmentManager,
                                        sheet.P
                                    )
                                }
                            } else {
                                // Without a usable existing sheet, a new one is shown, marked as
                                // required when the view model says so.
                                showUpdateSheet(updateViewModel.isUpdateRequired())
                            }
                        }
                    }
                }

                is AppUpdateResult.Downloading -> {
                    val state = updateResult.installState
                    // A zero from e() yields 0 rather than dividing by zero. Multiplying before
                    // dividing keeps integer precision: 250 * 100 / 1000 = 25, whereas 250 / 1000
                    // * 100 would give 0.
                    val progress = if (state.e() == 0L) 0 else (state.a() * 100 / state.e()).toInt()

                    val sheet = bottomSheetFragment
                    // The first progress tick creates the sheet; later ticks only refresh its
                    // text.
                    if (sheet == null) {
                        val newSheet = InfoBottomSheet.newInstance(
                            subtitle = getString(
                                com.garvovel.lasting.R.string.downloading_update_desc_label,
                                progress
                            ) + "%",
                            primaryLabel = if (updateViewModel.isUpdateRequired()) null else getString(com.garvovel.lasting.R.string.dismiss_button),
                            primaryAction = DismissBottomSheetAction(this)
                        )
                        // Stored before showing, so the next tick finds and reuses this sheet
                        // instead of creating another.
                        bottomSheetFragment = newSheet
                        if (!newSheet.k1()) {
                            newSheet.X1(supportFragmentManager, newSheet.P)
                        }
                    } else if (sheet.k1()) {
                        sheet.setTitle(null)
                        sheet.setDescription(sheet.getString(com.garvovel.lasting.R.string.downloading_update_desc_label, progress) + "%")
                        sheet.setPrimaryAction(
                            label = if (updateViewModel.isUpdateRequired()) null else sheet.getString(com.garvovel.lasting.R.string.dismiss_button),
                            action = DismissBottomSheetLambda(this)
                        )
                        sheet.setSecondaryAction(
                            label = null, action = ProgressNoOpAction
                        )
                    }
                }

                is AppUpdateResult.Downloaded -> {
                    val sheet = bottomSheetFragment
                    if (sheet != null && sheet.k1()) {
                        sheet.apply {
                            // The same V1(false) call is made in both branches, so reused and new
                            // sheets end up configured alike.
                            V1(false)
                            setTitle(getString(com.garvovel.lasting.R.string.update_downloaded_label))
                            setDescription(getString(com.garvovel.lasting.R.string.update_complete_desc_label))
                            setPrimaryAction(label = getString(com.garvovel.lasting.R.string.install_now_button), action = InstallUpdateAction(this@with))
                            setSecondaryAction(label = null, action = DismissNoOpAction)
                        }
                    } else {
                        // Create and show UI indicating download complete
                        InfoBottomSheet.newInstance(
                            title = getString(com.garvovel.lasting.R.string.update_downloaded_label),
                            subtitle = getString(com.garvovel.lasting.R.string.update_complete_desc_label),
                            primaryLabel = getString(com.garvovel.lasting.R.string.install_now_button),
                            primaryAction = InstallNowAction(this@with)
                        ).also {
                            it.V1(false)
                            bottomSheetFragment = it
                            if (!it.k1()) {
                                it.X1(supportFragmentManager, it.P)
                            }
                        }
                    }
                }
            }

            // Runs for every result after the sheet handling. Only UpdateAvailable with an
            // immediate update does anything here.
            when (updateResult) {
                is AppUpdateResult.UpdateAvailable -> {
                    if (viewModel.shouldLaunchImmediateUpdate(updateResult.appUpdateInfo)) {
                        try {
                            // The activity finishes only when this call returns true.
                            if (appUpdateManager.e(updateResult.appUpdateInfo, AppUpdateType.IMMEDIATE, this)) {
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
