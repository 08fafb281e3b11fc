/*
 * Turns one View.OnClickListener class into many click actions: the integer caseId picks a branch,
 * and target is cast to the type that branch expects before the action runs on it. Dialogs and
 * sheets in this package build it with their own id and themselves as target; for example,
 * ExportInitiatedDialog passes 2 and LogoutDialog passes 3. The clicked view is never read, so one
 * instance gives the same result on whatever view it is attached to. Each caseId must be paired
 * with a target of its matching type, or the cast throws ClassCastException when the click
 * arrives.
 */
package app.dialogs

import android.app.Activity
import android.view.View
import app.answers.NoteAnswerView
import app.coach.CoachPageFragment
import app.comparison2.ComparisonResultsFragment
import app.comparison2.ExerciseComparisonFragment
import app.comparison2.GrowthReportFragment
import app.comparison2.SessionComparisonFragment
import app.comparison2.SessionCompletedFragment
import app.createaccount.ui.MagicLinkFragment
import app.dialogs2.ExitSessionDialog
import app.dialogs2.RateCompleteDialog
import app.email.RetreatFragment
import app.email.RetreatPopupFragment
import app.remoteconfig.RemoteConfigValues
import app.series.session.SeriesSessionFragment
import app.session.ui.RetryCallback
import app.session.ui.QuizTextFragment
import app.session.ui.SessionBaseActivity
import app.ui.anim.ViewUtils
import app.util.AppUtils
import com.cyletix.lasting.databinding.CellAnswerSectionBinding
import app.databinding.ItemBindingBase
import app.databinding.ProfileEditBinding
import app.databinding.PurchaseBinding
import app.databinding.SwipeListBinding
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment
import timber.log.Timber

/** Shared click listener; [caseId] selects which action runs on [target]. */
class ClickListener(val caseId: Int, val target: Any) : View.OnClickListener {

    /**
     * Each call reads only the two constructor values, which never change, so the same instance
     * can be set on several views and gives the same action each time.
     */
    override fun onClick(v: View?) {
        when (caseId) {

            0 -> with((target as DiscardAnswerDialog)) {
                dismiss()
            }
            1 -> with((target as EmailSentDialog)) {
                dismiss()
            }
            2 -> with((target as ExportInitiatedDialog)) {
                dismiss()
            }
            // The listener is notified first and the dialog is dismissed after;
            // LogoutDialog.listener resolves to the passed host or, failing that, to
            // parentFragment cast to LogoutListener.
            3 -> with((target as LogoutDialog)) {
                listener.onLogout()
                dismiss()
            }
            4 -> with((target as PartnerPairedSheet)) {
                dismiss()
            }
            5 -> with((target as UnpairAccountDialog)) {
                listener.onConfirm()
                dismiss()
            }
            // Here target must be a function with no arguments that returns Unit, so any action
            // can be wired without a case of its own.
            6 -> (target as () -> Unit).invoke()
            7 -> with((target as ExitSessionDialog)) {
                dismiss()
            }
            // The Header's context is tested before the cast, so a Header whose context is not an
            // Activity does nothing on click.
            8 -> with((target as Header)) {
                if (context is Activity) (context as Activity).onBackPressed()
            }
            9 -> with((target as RateCompleteDialog)) {
                dismiss()
            }
            // coachActivity may be null, in which case the click does nothing.
            10 -> with((target as CoachPageFragment)) {
                coachActivity?.onBackPressed()
            }
            // The dialog is shown only when the fragment has an activity, series is non-null and a
            // fragment manager is found; if any of these is missing, the click is ignored.
            11 -> with((target as SeriesSessionFragment)) {
                if (activity != null) {
                    val dialog = series?.let { SeriesVersionsDialog(it, this) }
                    val fragmentManager = activity?.supportFragmentManager
                    if (fragmentManager != null && dialog != null) {
                        dialog.show(fragmentManager, dialog.tag)
                    }
                }
            }
            // Calls advanceResults() on the activity itself; cases 20 to 22 reach a method of the
            // same name through a fragment's SessionActivity.
            12 -> with((target as SessionBaseActivity)) {
                advanceResults()
            }
            13 -> with((target as SessionBaseActivity)) {
                // RetryCallback wraps this activity and becomes the dialog's listener; with
                // isCancelable false, back or outside taps cannot close the dialog, so the user
                // must choose inside it.
                val callback = RetryCallback(this)
                try {
                    if (AppUtils.isContextAlive(this)) {
                        val dialog = ExitSessionDialog()
                        dialog.listener = callback
                        dialog.isCancelable = false
                        // Showing is skipped when the activity is already finishing, even if
                        // isContextAlive passed.
                        if (!isFinishing) {
                            dialog.show(supportFragmentManager, "f")
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while building or showing the dialog is passed to Timber.e
                    // and is not rethrown from the click.
                    Timber.e(e)
                }
            }
            14 -> with((target as SessionAudioPlayerView)) {
                // The negative offset makes this a rewind by 15 through seekBy.
                seekBy(-15)
            }
            15 -> with((target as QuizTextFragment)) {
                // Nothing happens unless updateSubmitState() returns true. The keyboard is hidden
                // and the answer saved first; the page change is posted 100 ms later on the edit
                // text, so it runs after this click has finished.
                if (updateSubmitState()) {
                    ViewUtils.hideKeyboard(binding.answerEditText)
                    saveAnswer()
                    binding.answerEditText.postDelayed({ sessionActivity.goToNextPage() }, 100)
                }
            }
            16 -> with((target as RetreatFragment)) {
                // With retreat details present, a purchase starts when the binding holds
                // skuDetails; otherwise the retreat link is opened. With no details or a dead
                // context, the click does nothing.
                if (AppUtils.isContextAlive(context)) {
                    val details = RemoteConfigValues.retreatDetails
                    if (details != null) {
                        val skuDetails = (mBinding as PurchaseBinding).skuDetails
                        if (skuDetails != null) {
                            viewModel.startPurchaseFlow(requireActivity(), skuDetails)
                        } else {
                            context?.let { AppUtils.openLink(it, details.retreatLink) }
                        }
                    }
                }
            }
            17 -> with((target as ProfileEditBinding)) {
                // Focus is requested in a posted task, so it runs after the current click is
                // handled.
                nameInput.post { nameInput.requestFocus() }
            }
            18 -> with((target as RetreatPopupFragment)) {
                if (AppUtils.isContextAlive(context)) {
                    // Any null step in this chain leaves the click without effect.
                    val url = RemoteConfigValues.fullPriceRetreatDetails?.popupContent?.retreatLink
                    if (url != null) {
                        context?.let { AppUtils.openLink(it, url) }
                    }
                }
            }
            19 -> with((target as NoteAnswerView)) {
                (mBinding as ItemBindingBase).mPresenter?.let {
                    val isNoteSelected = !it.isSelected
                    it.isSelected = isNoteSelected
                    this.bindItem(it)
                    listener.onItemSelected(it)
                }
            }
            20 -> with((target as ComparisonResultsFragment)) {
                (activity as SessionActivity).advanceResults()
            }
            21 -> with((target as SessionCompletedFragment)) {
                // Unlike cases 20 and 22, this one first checks that the activity exists, is alive
                // and is a SessionActivity.
                if (activity != null && AppUtils.isContextAlive(activity) && activity is SessionActivity) {
                    (activity as SessionActivity).advanceResults()
                }
            }
            22 -> with((target as GrowthReportFragment)) {
                (activity as SessionActivity).advanceResults()
            }
            // Stops the swipe-refresh indicator, then resets the active answer layout.
            23 -> with((target as SessionComparisonFragment)) {
                activeAnswerLayout?.mBinding as CellAnswerSectionBinding
                (mBinding as SwipeListBinding).setRefreshing(false)
                resetActiveLayout()
            }
            // Same steps as case 23, for the exercise comparison screen.
            24 -> with((target as ExerciseComparisonFragment)) {
                activeAnswerLayout?.mBinding as CellAnswerSectionBinding
                (mBinding as SwipeListBinding).setRefreshing(false)
                resetActiveLayout()
            }

            25 -> with((target as SubscriptionCodeFragment)) {
                submitCode()
            }
            26 -> with((target as MagicLinkFragment)) {
                requestMagicLinkFromInput()
            }
            27 -> with((target as OrganizationCodeFragment)) {
                submitCode()
            }

            28 -> with((target as ExploreFragment)) {
                // Reloads the explore content through its view model.
                viewModel.refresh()
            }

            else -> with((target as ExploreLiveClassesListFragment)) {
                // Reached for every caseId not listed above, including negatives and values past
                // 28, so target must then be an ExploreLiveClassesListFragment.
                viewModel.refresh()
            }
        }
    }
}
