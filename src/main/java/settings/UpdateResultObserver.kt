package settings

import android.content.IntentSender
import app.log.Logger2
import app.update.AppUpdateResult
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.garvovel.lasting.R

/**
 * Maps each app update state to the update row: label text, banner visibility and button action.
 */
class UpdateResultObserver(
    private val fragment: CommonSettingsFragment2,
    private val viewModel: UpdateViewModel,
) : Function1<AppUpdateResult, Unit> {

    override fun invoke(updateResult: AppUpdateResult) {
        val binding = fragment.binding
        when (updateResult) {
            AppUpdateResult.NotAvailable -> {
                binding.apply {
                    versionName = null
                    crossSellVisible = false
                    updateButton.setOnClickListener(null)
                }
            }

            is AppUpdateResult.Available -> {
                binding.apply {
                    versionName = fragment.getString(R.string.update_available_label)
                    crossSellVisible = true
                    // Available can arrive repeatedly, so this check keeps one click listener.
                    if (!updateButton.hasOnClickListeners()) {
                        updateButton.setOnClickListener { fragment.onUpdateClicked() }
                    }
                }
            }

            is AppUpdateResult.Downloading -> {
                val currentBytes = updateResult.installState.bytesDownloaded()
                val totalBytes = updateResult.installState.totalBytesToDownload()
                // Download percent, guarded against a zero total. Example: 3,000,000 of 12,000,000
                // bytes gives 25. Integer division drops any fraction.
                val progress = when {
                    totalBytes == 0L -> 0
                    else -> ((currentBytes * 100) / totalBytes).toInt()
                }
                binding.apply {
                    // The percent sign is appended after formatting, so the string resource
                    // receives only the number.
                    versionName = fragment.getString(R.string.downloading_desc_label, progress) + "%"
                    crossSellVisible = true
                    updateButton.setOnClickListener(null)
                }
            }

            is AppUpdateResult.Downloaded -> {
                binding.apply {
                    versionName = fragment.getString(R.string.install_now_button)
                    crossSellVisible = true
                    // A finished download turns the button into an install action.
                    updateButton.setOnClickListener { fragment.onInstallClicked() }
                }
            }

            else -> Unit
        }

        // Second pass: only an Available result that the view model marks for immediate update
        // starts the flow here.
        when (updateResult) {
            is AppUpdateResult.Available -> when (viewModel.shouldLaunchImmediateUpdate(updateResult.updateInfo)) {
                true -> try {
                    // Mode 1 matches the immediate case in CommonSettingsUpdateEventCollector. An
                    // accepted start finishes the activity.
                    val accepted = fragment.appUpdateManager.startUpdateFlow(
                        updateResult.updateInfo,
                        1,
                        fragment.requireActivity()
                    )
                    if (accepted) {
                        fragment.requireActivity().finish()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Logger2.logException(e)
                }

                false -> Unit
            }
            else -> Unit
        }
    }
}
