/*
 * Routes a click to one of many screen actions: the integer type picks a branch in onClick, which
 * casts target to the class that branch expects and calls into it. The actions dismiss dialogs, go
 * back, advance session results, focus answer fields, open the research screen, add notes and
 * refresh list view models. Type and target are fixed at construction, so each caller must pair a
 * type with a target of the matching class, or the cast throws ClassCastException at click time.
 * Any type outside 0 to 28 falls to the ProfileNamesFragment branch.
 */
package app.dialogs

import activityfeed.ActivityFeedFragment2
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.analytics2.AnalyticsValue
import app.answers.AnswerSectionView
import app.answers.KeyboardRunnable
import app.comparison2.ExerciseComparisonFragment
import app.comparison2.SessionCompletedFragment
import app.comparison2.SessionComparisonFragment
import app.controller.DataController
import app.databinding.FormBinding
import app.dialogs2.RateAppDialog
import app.dialogs2.RateCompleteDialog
import app.email.RetreatFragment
import app.email.RetreatPopupFragment
import app.home.HomeFragment2
import app.navigation.AuthFlowRouter
import app.navigation.OnboardingRouter
import app.navigation.PlainRouter
import app.research.ui.ResearchFragment
import app.session.ui.AnswerFocusRunnable
import app.session.ui.QuizTextFragment
import app.session.ui.SessionBaseActivity
import app.ui.anim.NoopIntentConsumerAlt
import app.ui.anim.ViewUtils
import app.util.AppUtils
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.v2.components.HeaderLayout
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.login.fragments.MagicLinkSuccessFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreLiveClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreOnDemandClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreSeriesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.MyClassesListFragment
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.main.profile.fragments.ProfileNamesFragment
import com.cyletix.lasting.extensions.value
import org.greenrobot.eventbus.EventBus

/**
 * Click listener that runs one of several screen actions, chosen by [type] on [target].
 */
class ClickDispatcher(
        @JvmField val type: Int,
        @JvmField val target: Any
) : View.OnClickListener {
    /**
     * Nothing is cached between clicks, so each branch reads activity, context, router and view
     * model as they stand at the moment of the click.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0 matches AccountDeletedDialogFragment.DIALOG_ID.
            0 -> (target as AccountDeletedDialogFragment).dismiss()
            // With no listener set nothing happens; requireDialog throws IllegalStateException if
            // the fragment holds no dialog at that point.
            1 -> (target as DiscardAnswerDialog).run {listener?.onDiscard(requireDialog())}
            2 -> (target as EmailSentDialog).dismiss()
            3 -> (target as PreFilledNotesFragment).dismiss()
            // Any no-argument function can be the target; its return value is dropped.
            4 -> (target as Function0<*>).invoke()
            // The event is recorded with fixed step and variant properties before closing; type 6
            // sends the same event with the same properties for RateAppDialog.
            5 -> (target as RateCompleteDialog).run {
                serviceLazy.value.trackEvent("Rating Modal Action", listOf(
                        Pair("step", "Start Assessment Screen"),
                        Pair("variant", "1-step full-screen")
                ).toMap())
                dismiss()
            }
            6 -> (target as RateAppDialog).run {
                serviceLazy.value.trackEvent("Rating Modal Action", listOf(
                        Pair("step", "Start Assessment Screen"),
                        Pair("variant", "1-step full-screen")
                ).toMap())
                dismiss()
            }
            7 -> (target as ResearchFragment).run {
                // A detached fragment has no activity, so the click then does nothing.
                activity?.onBackPressed()
            }
            8 -> (target as SessionBaseActivity).run { advanceResults() }
            9 -> (target as SessionActivity).run { advanceResults() }
            10 -> (target as QuizTextFragment).run {
                // Posting defers the focus runnable until this click handler has returned.
                binding.answerEditText.post(AnswerFocusRunnable(this, 1))
            }
            11 -> (target as RetreatFragment).run {
                activity?.run {
                    // Only a recommendations screen hosted in SessionActivity advances results;
                    // every other case, including recommendations in another activity, goes back.
                    if (fromRecommendations) {
                        if (this is SessionActivity) {
                            advanceResults()
                        } else {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
            12 -> (target as RetreatPopupFragment).run {
                activity?.run {
                    onBackPressed()
                }
            }
            13 -> (target as AnswerSectionView).run {
                mBinding.inputField.run {
                    // As in type 10, the keyboard runnable is queued on the input field rather
                    // than run inside the click.
                    post(KeyboardRunnable(this, 0))
                }
            }
            14 -> (target as EditText).run {
                // requestFocus fails on a view that is not focusable; only then are both focus
                // flags set, focus asked again, and the cursor placed at the length of value(),
                // e.g. 3 for a three-character value.
                requestFocus()
                if(!hasFocus()) {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    setSelection(value().length)
                }
                // show keyboard if it isn't visible yet
                if(!ViewUtils.isKeyboardVisible(this)) {
                    ViewUtils.showKeyboardWhenFocused(this)
                }
            }
            15 -> (target as SessionCompletedFragment).run {
                // The branch runs only when the context is reported alive and a current session
                // exists; a session without seriesId is still tracked, with null series id and
                // name.
                if (AppUtils.isContextAlive(context)) {
                    currentSession?.let { session ->
                        val series = session.seriesId?.let { seriesId ->
                            DataController.getInstance().findSeriesById(seriesId)
                        }
                        analytics.trackEvent("View Research Credits", listOf(
                                Pair("series_id", series?.id),
                                Pair("series_name", series?.title),
                                Pair("session_id", session.id),
                                Pair("session_number", session.position)
                        ).toMap())
                        // The session goes on the default bus, sticky: the research screen reads it once started.
                        EventBus.getDefault().postSticky(session)
                        // If context is null here, the event is still tracked and the session
                        // posted, but no screen opens.
                        context?.let {
                            val intent = Intent(it, ViewResearchActivity::class.java).apply {
                                NoopIntentConsumerAlt(this)
                                data = null
                            }
                            // No options bundle is passed to the start call.
                            it.startActivity(intent, null)
                        }
                    }
                }
            }
            // Without network only the failure is shown; with network, refreshing is turned off
            // and the active layout reset even when the header model or its session id is null and
            // no note is added.
            16 -> (target as SessionComparisonFragment).run {
                context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        AppUtils.attachActivityFromFragment(this)
                        (activeAnswerLayout?.mBinding as FormBinding)
                                .mHeaderModel
                                ?.sessionId?.also { safeId ->
                                (viewModel as SessionComparisonViewModel).addNote(safeId)
                            }
                        mBinding.setRefreshing(false)
                        resetActiveLayout()
                    } else {
                        showAddNoteFailure()
                    }
                }
            }
            // Same steps as type 16 for the exercise comparison screen, also casting its view
            // model to SessionComparisonViewModel.
            17 -> (target as ExerciseComparisonFragment).run {
                context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        AppUtils.attachActivityFromFragment(this)
                        (activeAnswerLayout?.mBinding as FormBinding)
                                .mHeaderModel?.sessionId?.also { safeId ->
                                (viewModel as SessionComparisonViewModel).addNote(safeId)
                            }
                        mBinding.setRefreshing(false)
                        resetActiveLayout()
                    } else {
                        showAddNoteFailure()
                    }
                }
            }
            // Back runs only when the header's context is itself an Activity; a wrapped context
            // such as ContextThemeWrapper leaves the click with no effect.
            18 -> (target as HeaderLayout).run {
                // generic back
                if (context is Activity) {
                    val activity = (context as Activity)
                    activity.onBackPressed()
                }
            }
            19 -> (target as EvbeBexDetailFragment).run {
                (router as PlainRouter).run {
                    navigateBack()
                }
            }
            20 -> (target as ForgotPasswordFragment).run {
                submitResetRequest()
            }
            21 -> (target as MagicLinkSuccessFragment).run {
                (router as AuthFlowRouter).navigateToLandingPage()
            }
            // The activity feed location's display name is passed as the argument for the email
            // verification route.
            22 -> (target as ActivityFeedFragment2).run {
                (router as OnboardingRouter).navigateToEmailVerification(AnalyticsValue.LOCATION_ACTIVITY_FEED.displayName)
            }
            // Types 23 to 28 each cast a list screen's view model to its concrete class and
            // refresh it; a view model of another class makes the cast throw.
            23 -> (target as ExploreLiveClassesListFragment).run {
                (viewModel as ExploreLiveClassesListViewModel).refresh()
            }
            24 -> (target as ExploreMeditationsListFragment).run {
                (viewModel as ExploreMeditationsListViewModel).refresh()
            }
            25 -> (target as ExploreOnDemandClassesListFragment).run {
                (viewModel as ExploreOnDemandClassesListViewModel).refresh()
            }
            26 -> (target as ExploreSeriesListFragment).run {
                (viewModel as ExploreSeriesListViewModel).refresh()
            }
            27 -> (target as MyClassesListFragment).run {
                (viewModel as ExploreMyClassesListViewModel).refresh()
            }
            28 -> (target as HomeFragment2).run {
                (viewModel as HomeViewModel).refresh()
            }
            // The names screen's update click: both names are read from the fields at click time.
            else -> (target as ProfileNamesFragment).onClick(view)
        }
    }
}
