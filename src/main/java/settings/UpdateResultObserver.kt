/*
 * Maps each app update state to the settings footer by setting the version label, the cross-sell
 * flag and the footer click listener on the fragment's binding. A second pass then asks the view
 * model whether an available update should launch immediately. If so, it starts the update flow
 * and finishes the activity when the call returns true.
 */
package settings

import android.content.IntentSender
import logging.Logger2
import com.google.android.play.core.ktx.AppUpdateResult
import com.cyletix.lasting.home.vm.UpdateViewModel
import com.garvovel.lasting.R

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
                    footerLayout.setOnClickListener(null)
                }
            }

            is AppUpdateResult.Available -> {
                binding.apply {
                    versionName = fragment.getString(R.string.update_available_label)
                    crossSellVisible = true
                    // A listener is set only when the footer has none, so an existing one is kept.
                    if (!footerLayout.hasOnClickListeners()) {
                        footerLayout.setOnClickListener { fragment.onUpdateClicked() }
                    }
                }
            }

            is AppUpdateResult.InProgress -> {
                val currentBytes = updateResult.installState.bytesDownloaded()
                val totalBytes = updateResult.installState.totalBytesToDownload()
                // Progress is a whole percent computed in Long before narrowing, so 25,000,000 of
                // 100,000,000 bytes gives 25. A zero total skips the division and shows 0.
                val progress = when {
                    totalBytes == 0L -> 0
                    else -> ((currentBytes * 100) / totalBytes).toInt()
                }
                binding.apply {
                    versionName = fragment.getString(R.string.downloading_desc_label, progress) + "%"
                    crossSellVisible = true
                    footerLayout.setOnClickListener(null)
                }
            }

            is AppUpdateResult.Downloaded -> {
                binding.apply {
                    versionName = fragment.getString(R.string.install_now_button)
                    crossSellVisible = true
                    footerLayout.setOnClickListener { fragment.onUpdateClicked() }
                }
            }

            else -> Unit
        }

        // This runs after the binding update, so the footer already shows the available label when
        // an immediate update starts.
        when (updateResult) {
            is AppUpdateResult.Available -> when (viewModel.shouldLaunchImmediateUpdate(updateResult.updateInfo)) {
                true -> try {
                    val accepted = fragment.appUpdateManager.startUpdateFlowForResult(
                        updateResult.updateInfo,
                        1,
                        fragment.requireActivity(),
                        2
                    )
                    // The activity finishes only when the flow call returns true. A
                    // SendIntentException is logged and leaves the activity open.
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
