/*
 * Drives the pairing part of the autoplay session screen: it chooses between a share toggle and a
 * partner comparison cell, handles share toggling and SMS invites, and opens the comparison screen
 * once quiz answers arrive. onViewReady registers four observers on the view model. The user,
 * user-session and user-series observers each call showPairingPrompt, which renders only when the
 * user and the series matching session.seriesId are both present, so whichever of those results
 * arrives last produces the cell. onAutoPlayEnded requests the comparison answers, and the answers
 * observer orders them by page and routes to the assessment or exercise comparison.
 */
package app.session.autoplay

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import session.cell.ComparisonAutoPlayCell
import session.cell.ShareSessionToggleCell
import app.comparison2.BaseComparisonFragment
import app.comparison2.ComparisonFragment
import app.comparison2.ExerciseComparisonFragment
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.core.resource.Resource
import app.databinding.SessionBinding
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout
import com.cyletix.lasting.session.components.ShareSessionToggleLayout
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlin.math.roundToInt

abstract class PairingSessionFragment : CommonSessionAutoPlayFragment(),
    ComparisonAutoPlayLayout.ComparisonAutoPlayListener,
    ShareSessionToggleLayout.ShareToggleListener {

    /**
     * Must be assigned before these callbacks run; onViewReady skips binding it when unset, but
     * the toggle, autoplay, prompt and answers handlers read it without a check.
     */
    lateinit var session: Session

    override fun onViewReady() {
        super.onViewReady()

        // Binding and view-model setup happen only when the session was assigned before the view
        // became ready.
        if (::session.isInitialized) {
            (binding as SessionBinding).session = session
            viewModel.handleSessionData(session)
        }
        (viewModel as SessionAutoPlayViewModel).userResult().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                // Any status other than SUCCESS or ERROR is ignored, so nothing changes while a
                // result is pending.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (AppUtils.isContextAlive(context)) {
                            val user = resource.data
                            // handleUser needs both a loaded user and an assigned session, but the
                            // prompt below is refreshed even when the user data is null.
                            if (user != null && ::session.isInitialized) {
                                handleUser(user)
                            }
                            showPairingPrompt()
                        }
                    }
                    // Failures from every observer here go to the same shared handleResult.
                    Resource.Status.ERROR -> handleResult(resource.error)
                    else -> Unit
                }
            }
        }
        (viewModel as SessionAutoPlayViewModel).userSessionResult().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (AppUtils.isContextAlive(context)) {
                            showPairingPrompt()
                        }
                    }
                    Resource.Status.ERROR -> handleResult(resource.error)
                    else -> Unit
                }
            }
        }
        (viewModel as SessionAutoPlayViewModel).userSeriesListResult().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (AppUtils.isContextAlive(context)) {
                            showPairingPrompt()
                        }
                    }
                    Resource.Status.ERROR -> handleResult(resource.error)
                    else -> Unit
                }
            }
        }
        (viewModel as SessionAutoPlayViewModel).sessionComparisonQuizAnswersResult().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        if (AppUtils.isContextAlive(context)) {
                            val sharedQuizAnswers = resource.data
                            if (sharedQuizAnswers != null) {
                                // Tracking runs for any non-null answer list, even an empty one,
                                // and only when the series lookup yields a value.
                                val series = k0_2.q0((viewModel as SessionAutoPlayViewModel).seriesResult())
                                if (series != null) {
                                    viewModel.trackSessionComparison(session, series)
                                }
                                // An empty answer list stops here: the session is not marked as
                                // seen and no comparison screen opens.
                                if (sharedQuizAnswers.isNotEmpty()) {
                                    val orderedList = ArrayList<SharedComparisonQuizAnswer>()
                                    val pages = session.pages
                                    // Keys answers by pageId; if two answers share a pageId, the
                                    // later one in the list wins.
                                    val linkedHashMap =
                                        sharedQuizAnswers.associateBy { comparisonQuizAnswer ->
                                            comparisonQuizAnswer.pageId
                                        }
                                    // Rebuilds the list in the session's page order and drops
                                    // answers for pages not in the session. For example, pages p1,
                                    // p2, p3 with answers for p3 and p1 give the list [p1, p3].
                                    for (page in pages) {
                                        val sharedComparisonQuizAnswer = linkedHashMap[page.id]
                                        if (sharedComparisonQuizAnswer != null) {
                                            orderedList.add(sharedComparisonQuizAnswer)
                                        }
                                    }
                                    // A missing unread list is treated as empty, so the session is
                                    // then not marked as seen.
                                    val unreadSessions =
                                        k0_2.q0((viewModel as SessionAutoPlayViewModel).unreadComparisonsResult())
                                            ?: emptyList()
                                    // The session is marked as seen at most once here, no matter
                                    // how many unread entries share its id.
                                    val isSessionUnRead = unreadSessions.any { session.id == it.id }
                                    if (isSessionUnRead) {
                                        viewModel.markSessionAsSeen(session.id)
                                    }
                                    // Assessment sessions open the assessment comparison; every
                                    // other session opens the exercise comparison.
                                    if (session.isAssessment1()) {
                                        // The autoplay activity navigates through the router. Any
                                        // other host gets a fragment built and shown directly.
                                        if (activity is SessionAutoPlayActivity) {
                                            router.navigateToAssessmentComparison(session.id, orderedList)
                                        } else {
                                            val sessionId = session.id
                                            val comparisonFragment = ComparisonFragment()
                                            comparisonFragment.sessionId = sessionId
                                            comparisonFragment.comparisonAnswers = orderedList
                                            val activity = activity
                                            // The fragment is shown only on a live
                                            // AppCompatActivity, and the cast then requires it to
                                            // be a SessionActivity.
                                            if (activity != null && activity is AppCompatActivity &&
                                                AppUtils.isContextAlive(activity)
                                            ) {
                                                (activity as SessionActivity).showFragment(
                                                    comparisonFragment,
                                                    true
                                                )
                                                (activity as SessionActivity).onFragmentShown()
                                            }
                                        }
                                    } else {
                                        if (activity is SessionAutoPlayActivity) {
                                            router.navigateToExerciseComparison(session.id, orderedList)
                                        } else {
                                            val sessionId = session.id
                                            val type = ComparisonType.EXERCISE
                                            // Held as the base type, so the comparison type is set
                                            // explicitly to EXERCISE before showing it.
                                            val comparisonFragment: BaseComparisonFragment<*> =
                                                ExerciseComparisonFragment()
                                            comparisonFragment.comparisonType = type
                                            comparisonFragment.sessionId = sessionId
                                            comparisonFragment.comparisonAnswers = orderedList
                                            val activity = activity
                                            if (activity != null && activity is AppCompatActivity &&
                                                AppUtils.isContextAlive(activity)
                                            ) {
                                                (activity as SessionActivity).showFragment(
                                                    comparisonFragment,
                                                    true
                                                )
                                                (activity as SessionActivity).onFragmentShown()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> handleResult(resource.error)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Subclass hook. It runs each time the user result succeeds with data while the session is
     * assigned.
     */
    abstract fun handleUser(user: User)

    override fun onAutoPlayToggled(shared: Boolean) {
        if (!AppUtils.isFragmentAlive(this)) {
            return
        }
        // True shares the current session through the view model, and false unshares it.
        if (shared) {
            viewModel.shareSession(session)
        } else {
            viewModel.unShareSession(session)
        }
    }

    override fun onAutoPlayEnded() {
        if (!AppUtils.isFragmentAlive(this)) {
            return
        }
        // When the remote flag is on, the prompt is rebuilt 5000 ms after autoplay ends. This is
        // skipped on a thread without a Looper.
        if (RemoteConfigValues.useRetryLogic) {
            Looper.myLooper()?.let {
                Handler(it).postDelayed({ showPairingPrompt() }, 5000)
            }
        }
        // The fetched answers reach the sessionComparisonQuizAnswersResult observer, which may
        // leave this screen for the comparison.
        viewModel.fetchSessionComparisonAnswers(session.id)
    }

    /**
     * Shows either the share toggle or the partner comparison cell for the current session.
     */
    fun showPairingPrompt() {
        if (!AppUtils.isFragmentAlive(this)) {
            return
        }
        val user = k0_2.q0((viewModel as SessionAutoPlayViewModel).userResult())
        val userSession = k0_2.q0((viewModel as SessionAutoPlayViewModel).userSessionResult())
        val userSeriesList = k0_2.q0((viewModel as SessionAutoPlayViewModel).userSeriesListResult())
        // Only the series whose seriesId matches the session counts. With no match, nothing is
        // rendered and the current status view stays.
        val userSeries = userSeriesList?.firstOrNull { it.seriesId == session.seriesId }
        if (user != null && userSeries != null) {
            // The partner has finished when the series records a completion timestamp for this
            // session id.
            val isFinishedByPartner =
                userSeries.completedSessionByPartnerWithTimestamps[session.id] != null
            val isPaired = user.isPaired
            val isShared = userSession?.shared ?: false
            val hasQuizQuestions = session.hasQuizQuestions()
            // && binds before ||, so the toggle shows when the user is paired and the partner has
            // not finished, or whenever the session has no quiz questions. An unpaired user on a
            // quiz session gets the comparison cell.
            if (isPaired && !isFinishedByPartner || !hasQuizQuestions) {
                (binding as SessionBinding).setSessionStatus(ShareSessionToggleCell(
                    this,
                    isShared,
                ))
            } else {
                val userName = user.userDisplayName
                val partnerName = user.getPartnerDisplayName()
                val hasNames = user.hasNames()
                val comparisonAnswerAvailable =
                        QuizAnswerStore.getInstance().getQuizData(session.id)?.hasAnswers() == true
                // All three must hold. For example, answers present and both users shared, but own
                // shared false, gives false.
                val showComparison =
                        comparisonAnswerAvailable && userSession != null && userSession.shared &&
                            userSession.bothUsersShared
                // Unlike showComparison, this ignores the user's own shared flag and the stored
                // answers.
                val sharedBothUser = userSession != null && userSession.bothUsersShared
                (binding as SessionBinding).setSessionItem(ComparisonAutoPlayCell(
                    this,
                    userName,
                    partnerName,
                    hasNames,
                    isPaired,
                    showComparison,
                    isShared,
                    sharedBothUser,
                    isFinishedByPartner,
                ))
            }
        }
    }

    override fun onAutoPlayViewClicked(view: View) {
        if (!AppUtils.isContextAlive(context)) {
            return
        }
        // Builds an OVERSHOOT balloon from the share popup layout, tied to this view.
        val context = requireContext()
        val builder = Balloon.Builder(context)
        builder.layoutRes = R.layout.layout_share_popup
        // 7 dp are converted with the system density. For example, at density
        // 2.0 this is 14 px.
        builder.arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).roundToInt()
        val arrowOrientation = ArrowOrientation.BOTTOM
        builder.arrowOrientation = arrowOrientation
        val balloonAnimation = BalloonAnimation.OVERSHOOT
        builder.balloonAnimation = balloonAnimation
        if (balloonAnimation == BalloonAnimation.CIRCULAR) {
            builder.isFocusable = false
        }
        // Tying the balloon to the view lifecycle lets the library dismiss it when the view is
        // destroyed.
        builder.lifecycleOwner = viewLifecycleOwner
        val balloon = builder.build()
        val anchors = arrayOf(view)
        // Shows the popup above the tapped view with no offset, and the bottom arrow points down
        // at it.
        balloon.showAlignTop(anchors[0], 0, 0)
    }

    override fun onAutoPlayNext() {
        if (!AppUtils.isFragmentAlive(this)) {
            return
        }
        // Reads the last user value directly. With no loaded user, no event is tracked and no SMS
        // is sent.
        val user = (viewModel as SessionAutoPlayViewModel).userResult().value?.data
        if (user != null) {
            val message = getString(
                R.string.invite_partner_sms_message, user.partnerCode, RemoteConfigValues.appLink
            )
            // Premium if either the user record or DataController says premium; for example, a
            // user flag of false with DataController true still gives "Premium".
            val userType = if (!user.isPremium) {
                if (!DataController.getInstance().isPremium) "Free User" else "Premium"
            } else {
                "Premium"
            }
            // Tracked before the SMS screen opens, with the same message text that is sent.
            trackingViewModel.trackEvent(
                "Pairing Screen Interaction",
                mutableMapOf(
                    "action" to "text code",
                    "default_message" to message,
                    "location" to AnalyticsValue.LOCATION_SESSION.displayName + " - " + userType,
                ),
            )
            AppUtils.sendSms(requireContext(), message, null)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
