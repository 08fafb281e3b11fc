/*
 * Routes a view click to one of many screen actions, chosen by an integer code, with the object
 * that receives it passed in untyped. onClick casts that object to the type the code expects and
 * calls its view model, router or own methods, often sending an analytics event first. One
 * listener class thus serves many buttons, and the match between code and target type is kept only
 * by whoever constructs it. Codes above 23, and negative ones, all fall to the last branch.
 */
package app.listeners

import app.analytics2.AnalyticsValue
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.k0_2
import com.cyletix.lasting.v2.scenes.main.explore.fragments.FeaturedClassesListFragment
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingWelcomeFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPairedFragment
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingInputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBoughtFragment
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumBoughtFragment
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.cyletix.lasting.v2.scenes.session.fragments.SessionIntroFragment
import com.cyletix.lasting.v2.scenes.session.fragments.onboarding.OnboardingSessionIntroFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import app.dialogs.UnpairAccountDialog
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingPartnerInviteFragment
import kv.d0
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingIntroFragment
import app.click.OnboardingWebWelcomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.extensions.setCurrentItemSmooth
import app.core.ui.BasePartnerInviteFragment
import app.premium.PremiumFragmentBase
import premium.ui2.PremiumPlansBinder
import app.core.resource.Resource
import settings.NameFragment
import settings.PartnerNameFragment
import app.controller.DataController
import app.ui.anim.ViewUtils
import wg.d_2
import wg.t
import timber.log.Timber

/**
 * action is fixed at construction and picks the branch; target must be of the type that branch
 * casts to, or the cast throws ClassCastException when the view is clicked.
 */
class ViewClickListener(
    val action: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Inside the apply blocks, return leaves onClick itself, so a missing user ends the click with
     * no further steps.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as FeaturedClassesListFragment).apply {
                viewModel.refresh()
            }

            1 -> (target as com.cyletix.lasting.v2.scenes.moments.fragments.MomentDetailFragment).apply {
                viewModel.startSession()
            }

            2 -> (target as OnboardingIntroFragment).apply {
                val currentIndex = mBinding.viewPager.currentItem
                // pageIndex is set to the next index before the last-page check, so on the final
                // page it becomes pageCount; the tracked position is the same one-based value.
                viewModel.pageIndex.value = currentIndex + 1

                trackingViewModel.trackEvent(
                    "Onboarding Interaction", mapOf(
                        "position" to currentIndex + 1,
                        "action" to "Tap Next",
                        "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                        "screen_name" to "Onboarding Intro Screen"
                    )
                )
                // With pageCount 4, index 3 is the last page and hands the user to onUserReady,
                // while index 1 scrolls to page 2; if k0_2.q0 yields null, nothing further
                // happens.
                if (currentIndex >= viewModel.pageCount - 1) {
                    val user = k0_2.q0(viewModel.userResult()) as User?
                    user?.let {
                        onUserReady(it)
                    }
                } else {
                    // The scroll lasts the platform's medium animation time.
                    mBinding.viewPager.setCurrentItemSmooth(
                        mBinding.viewPager.currentItem + 1,
                        resources.getInteger(android.R.integer.config_mediumAnimTime),
                    )
                }
            }

            3 -> (target as OnboardingWebWelcomeFragment).apply {
                trackingViewModel.trackEvent(
                    "Onboarding Interaction", mapOf(
                        "action" to "Tap Next",
                        "location" to AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName,
                        "screen_name" to "Welcome Screen"
                    )
                )
                router.showNextPage()
            }

            4 -> (target as OnboardingWelcomeFragment).apply {
                trackingViewModel.trackEvent(
                    "Onboarding Interaction", mapOf(
                        "position" to "Pre-pairing screen",
                        "action" to "Tap I'm First",
                        "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                        "screen_name" to "Welcome Screen"
                    )
                )
                viewModel.loadFoundationSeries()
                router.showPartnerInvite(false)
            }

            5 -> (target as BasePartnerInviteFragment).apply {
                ((viewModel.userResult().value as Resource<*>?)?.data as User?)?.let { user ->
                    val displayName = AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName
                    // userType stays Premium when the user is premium; otherwise the shared
                    // DataController decides, and the location ends in "- Free User" only when it
                    // too reports false.
                    var userType = "Premium"
                    if (!user.isPremium) {
                        // Lazily creates the shared data controller and subscribes it to the event bus
                        if (DataController.dataController == null) {
                            DataController.dataController = DataController()
                            try {
                                if (!EventBus.getDefault().isRegistered(DataController.dataController!!))
                                    EventBus.getDefault().register(DataController.dataController!!)
                            } catch (e: EventBusException) {
                            }
                        }
                        if (!DataController.dataController!!.isPremium)
                            userType = "Free User"
                    }
                    trackingViewModel.trackEvent(
                        "Pairing Screen Interaction", mapOf(
                            "action" to "Close prompt",
                            "location" to "$displayName - $userType"
                        )
                    )
                }
                // exitFlow() runs even with no loaded user; only the tracking needs one.
                exitFlow()
            }

            6 -> (target as PartnerPairedFragment).apply {
                checkSubscriptionAndClose()
            }

            7 -> (target as OnboardingInputPairingCodeFragment).apply {
                ViewUtils.hideKeyboard(mBinding.codeView)
                // submitCode is posted on the code view with a 100 ms delay, so it runs on the
                // main thread after the keyboard hide has been requested.
                mBinding.codeView.postDelayed({
                    submitCode()
                }, 100)
            }

            8 -> (target as OnboardingPartnerInviteFragment).apply {
                // Without a loaded user, neither the event nor the SMS is sent.
                val user = (viewModel.userResult().value as Resource<*>?)?.data as User? ?: return
                // The same text, filled with the partner code and the remote-config app link, is
                // both tracked as default_message and passed to sendSms.
                val textReminderMessage =
                    getString(
                        R.string.invite_partner_sms_message,
                        user.partnerCode,
                        RemoteConfig.appLink
                    )
                val displayName = AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName
                // Same rule as code 5: Free User only when both the user and DataController report
                // non-premium.
                var userType = "Premium"
                if (!user.isPremium) {
                    // Lazily creates the shared data controller and subscribes it to the event bus
                    if (DataController.dataController == null) {
                        DataController.dataController = DataController()
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.dataController!!))
                                EventBus.getDefault().register(DataController.dataController!!)
                        } catch (e: EventBusException) {
                        }
                    }
                    if (!DataController.dataController!!.isPremium)
                        userType = "Free User"
                }
                trackingViewModel.trackEvent(
                    "Pairing Screen Interaction", mapOf(
                        "action" to "text code",
                        "default_message" to textReminderMessage,
                        "location" to "$displayName - $userType"
                    )
                )
                AppUtils.sendSms(requireActivity(), textReminderMessage, resultLauncher)
            }

            9 -> (target as PremiumFragmentBase<*>).apply {
                // Code 9 finishes without tracking; 10 and 12 track an event first, and 11 closes
                // through the router instead of finishing with a result.
                finishWithPremiumResult()
            }

            10 -> (target as PremiumPlansBinder<*>).apply {
                viewModel.trackSegmentEvent("Exit Screen")
                finishWithPremiumResult()
            }

            11 -> (target as PremiumBlockerFragment).apply {
                viewModel.trackSegmentEvent("Exit Screen")
                router.close()
            }

            12 -> (target as PremiumBoughtFragment).apply {
                viewModel.trackSegmentEvent("Tap Skip for now")
                finishWithPremiumResult()
            }

            13 -> (target as OnboardingPremiumBoughtFragment).apply {
                onContinueClicked()
            }

            14 -> (target as SeriesDetailFragment).apply {
                // Works as a toggle: when k0_2.q0 gives a non-null user series the series is
                // removed from home, otherwise it is added.
                if (k0_2.q0(viewModel.userSeriesResult()) != null)
                    viewModel.removeSeriesFromHome()
                else
                    viewModel.addSeriesToHome()
            }

            15 -> (target as SessionIntroFragment).apply {
                // Codes 15 to 17 run the same two steps on three different intro fragment types,
                // tracking the tap before preparing the session view.
                trackStartTapped()
                prepareSessionView()
            }

            16 -> (target as session.ui.SessionIntroFragment<*>).apply {
                trackStartTapped()
                prepareSessionView()
            }

            17 -> (target as OnboardingSessionIntroFragment).apply {
                trackStartTapped()
                prepareSessionView()
            }

            18 -> (target as NameFragment).apply {
                // lastNameInput is the binding's name field (name / partner name hint), firstNameInput the second one.
                val firstName = d0.M(mBinding.lastNameInput)
                val lastName = d0.M(mBinding.firstNameInput)
                // Only when both names are blank does the click do nothing; a single blank name is
                // still saved, and the screen is left only after updateUserNames is called.
                if (firstName.isBlank() && lastName.isBlank())
                    return
                viewModel.updateUserNames(firstName, lastName)
                AppUtils.navigateUp(this)
            }

            19 -> (target as PartnerNameFragment).apply {
                val user = k0_2.q0(viewModel.userResult()) as User? ?: return

                // An unpaired user is sent to email verification tagged with the settings
                // location; a paired one gets the unpair dialog.
                if (!user.isPaired)
                    router.navigateToEmailVerification(AnalyticsValue.LOCATION_SETTINGS.displayName)
                else {
                    val context = requireContext()
                    try {
                        if (AppUtils.isContextValid(context)) {
                            val dialog = UnpairAccountDialog(this)
                            // With isCancelable false, back presses and outside taps do not
                            // dismiss the dialog.
                            dialog.isCancelable = false
                            // Showing is skipped when the activity is finishing. The cast assumes
                            // an Activity, and any exception is caught and passed to Timber.e
                            // rather than ending the click. Shown in this fragment's own manager,
                            // so a re-created dialog finds this fragment as its listener.
                            if (!(context as Activity).isFinishing)
                                dialog.show(childFragmentManager, "q")
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Opens the picker for an image (GetContentContract's input is the MIME type), no options.
            20 -> (target as MyAccountFragment).pickImageLauncher.launch("image/*", null)

            21 -> (target as NotificationRemindersFragment).apply {
                val intent: Intent?
                if (context != null) {
                    intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri: Uri =
                        Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                } else {
                    intent = null
                }
                intent?.let { startActivity(it) }
            }

            // Code 22 only forwards the click to the listener as a cancel.
            22 -> (target as WorkshopInfoLayout.WorkshopInfoListener).onCancel()

            23 -> (target as d_2).apply {
                // Runs only when e is non-null; clear is skipped if its text is null, but q is
                // still called.
                e?.run {
                    text?.clear()
                    q()
                }
            }

            else -> (target as t).apply {
                f?.run {
                    // selectionEnd is saved before the transformation method is swapped and set
                    // again afterwards, keeping the cursor in place; a negative value is not
                    // reapplied.
                    val cursorPosition = selectionEnd
                    // Toggles visibility: a password transformation is removed, and anything else,
                    // including none, becomes the password one.
                    if (f?.transformationMethod is PasswordTransformationMethod)
                        f.transformationMethod = null
                    else
                        f.transformationMethod = PasswordTransformationMethod.getInstance()
                    if (cursorPosition >= 0)
                        f.setSelection(cursorPosition)
                    q()
                }
            }
        }
    }
}
