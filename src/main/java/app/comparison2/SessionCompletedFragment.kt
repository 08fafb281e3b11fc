/*
 * Drives the completed-session screen. SessionCompletedViewModel calls the show and set methods,
 * which rebuild cell objects for the next-up, comparison guide, notify-partner and growth-report
 * sections and bind them into the layout. The view model is built from currentSession with this
 * fragment as listener, so currentSession must be set first; onResume also hands it over if the
 * view model has none. Actions from the sections, the action sheet and swipe-to-refresh either
 * call the view model or start another activity, often after posting the session on EventBus.
 * Scroll and refresh listeners and a delayed scroll runnable exist only between onResume and
 * onPause.
 */
package app.comparison2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.components.ComparisonGuideLayout
import com.cyletix.lasting.session.components.GrowthReportLayout
import com.cyletix.lasting.session.components.NextUpLayout
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

import app.databinding.SessionDetailBinding
import app.ui.base.BaseViewModelFragment
import app.util.AppUtils
import app.dialogs.ActionSheetDialog
import app.analytics2.AnalyticsValue
import app.remoteconfig.RemoteConfigValues
import app.ui.anim.NoopIntentConsumerAlt
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.dispatch.DispatchRunnable
import session.cell.ComparisonGuideCell
import session.cell.GrowthReportCell
import session.cell.NextUpCell
import session.cell.NotifyPartnerCell
import app.dialogs.ClickListener
import app.dialogs.ClickDispatcher
import app.scroll.ScrollIndicatorCallback
import util.TextFormatter

import org.greenrobot.eventbus.EventBus

import java.io.Serializable

abstract class SessionCompletedFragment :
    BaseViewModelFragment<SessionDetailBinding, SessionCompletedViewModel>(),
    ViewTreeObserver.OnScrollChangedListener, SessionCompletedViewModel.ReactionListener, NotifyPartnerSectionLayout.NotifyPartnerListener, ComparisonGuideLayout.ComparisonGuideListener, NextUpLayout.NextUpListener, GrowthReportLayout.GrowthReportListener, ActionSheetDialog.ActionSheetListener, SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var mCallback: ScrollIndicatorCallback? = null
    /**
     * Session shown here. It is read by createViewModel, onResume, the header, the action sheet
     * and the edit and results launches, so assign it before the view model is created.
     */
    var currentSession: Session? = null
    /**
     * When true, onBindingCreated plays the completed animation and shows a Finish button.
     * Otherwise the icon jumps to its last frame and the button is hidden.
     */
    var showFinishButton = false
    /**
     * Notifications-disabled state from the first paired showUser call. It stays null until then
     * and is never reset here, so later calls compare against that first value.
     */
    private var previousNotifyState: Boolean? = null
    /**
     * Most recent runnable posted by onResume, kept so onPause can cancel it.
     */
    @JvmField var scrollRunnable: ScrollLabelRunnable? = null
    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    @JvmField val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.fragment_session_completed
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // 2 is LayoutTransition.APPEARING, so views added to the main container animate in.
        mBinding.mainContainer.layoutTransition.enableTransitionType(2)
        if (this.showFinishButton) {
            val lottieAnimationView = mBinding.completedIcon
            lottieAnimationView.playAnimation()
            mBinding.nextButton.root.setVisibility(View.VISIBLE)
            mBinding.nextButton.setTitle(getString(R.string.finish_session))
            mBinding.nextButton.titleText.setOnClickListener(ClickListener(21, this))
            return
        }
        // Without the finish flow the animation is not played; progress 1.0 shows its final frame
        // at once.
        mBinding.completedIcon.setProgress(1.0f)
        mBinding.nextButton.root.setVisibility(View.GONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base class has inflated the binding, so the view model is told only once
        // the view exists.
        app.ui.base.FragmentViewModelNotifier.viewIsReady(this.viewModel)
        return onCreateView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A SessionActivity host gets its quiz-results header set up on attach. Any Activity host
        // then gets a white, light status bar.
        when (context) {
            is SessionActivity -> context.setupQuizResultsHeader()
        }
        when (context) {
            is Activity -> {
                TextFormatter.setStatusBarColor(context, R.color.white)
                TextFormatter.setLightStatusBar(context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val currentActivity: Activity? = activity
        // as? yields null for any other host, so the header setup is skipped there.
        val sessionActivity = currentActivity as? SessionActivity
        sessionActivity?.setupQuizResultsHeader()

        val currentSession = this.currentSession
        if (currentSession != null) {
            val sessionCompletedViewModel = viewModel as SessionCompletedViewModel
            // The session is handed over only while the view model has none, so a repeated resume
            // does not call onViewModelResume again.
            if (sessionCompletedViewModel.session == null) {
                sessionCompletedViewModel.session = currentSession
                sessionCompletedViewModel.onViewModelResume()
            }
        }
        // Registered on every resume and removed in onPause, so scroll callbacks arrive only while
        // the fragment is resumed.
        mBinding.completedSessionScrollContainer.viewTreeObserver.addOnScrollChangedListener(this)

        mBinding.completedSessionSwipeRefresh.setOnRefreshListener(this)
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.refresher_offset)
        // The refresh spinner travels between the refresher_offset and refresher_offset_end
        // dimensions, with scaling off.
        mBinding.completedSessionSwipeRefresh.setProgressViewOffset(
            false,
            dimensionPixelSize,
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )

        // A new runnable is created on each resume and stored so onPause can cancel it before its
        // 5000 ms delay ends.
        this.scrollRunnable = ScrollLabelRunnable(this, 0)
        handler.postDelayed(this.scrollRunnable!!, 5000L)
    }

    override fun onPause() {
        super.onPause()
        mBinding.completedSessionScrollContainer.viewTreeObserver.removeOnScrollChangedListener(this)
        mBinding.completedSessionScrollContainer.myScrollChangeListener = null
        mBinding.completedSessionSwipeRefresh.setOnRefreshListener(null)
        // Only the last stored runnable is removed; one that has already run is unaffected.
        if (this.scrollRunnable != null) {
            handler.removeCallbacks(this.scrollRunnable!!)
        }
    }

    /**
     * Called by the base class, and it takes currentSession as it is at that moment, which may
     * still be null.
     */
    override fun createViewModel(): SessionCompletedViewModel {
        return SessionCompletedViewModel(this.currentSession, this)
    }

    /**
     * Ignores the session argument and reads currentSession instead. Its seriesId goes through
     * toLong into findSeriesById, a missing seriesId binds a null series, and instance!! throws if
     * DataController has no instance.
     */
    override fun showSessionHeader(session: Session) {
        val seriesId: Long?
        val series = this.currentSession
        val title = if (series != null) series.seriesId else null
        val series2 = if (title != null) {
            seriesId = title.toLong()
            val companion = DataController
            companion.instance!!.findSeriesById(seriesId)

        } else {
            null
        }
        mBinding.setSeries(series2)
        mBinding.setSession(this.currentSession)
    }

    override fun showNextSession(session: Session) {
        if (AppUtils.isContextAlive(context)) {
            val seriesId: Long?
            val str: String
            // The series is looked up from the next session's own seriesId, not from
            // currentSession.
            val seriesId2 = session?.seriesId
            val series = if (seriesId2 != null) {
                seriesId = seriesId2.toLong()
                val companion = DataController
                companion.instance!!.findSeriesById(seriesId)

            } else {
                null
            }
            // For a next session at position 3, the label gets "3" and the series title as its two
            // format arguments.
            val string = this.getString(
                R.string.session_number_title_p_label,
                session?.position.toString(),
                series?.title,
            )
            // A null session title becomes an empty subtitle.
            if (session?.title === null) {
                str = ""
            } else {
                str = session.title!!
            }
            // seriesId!! and id!! throw if the next session lacks either value.
            val nextUpLayout = NextUpCell(
                this,
                string,
                str,
                session!!.seriesId!!,
                session.id!!
            )
            // The cell is both set as a binding variable and bound directly into the section view.
            mBinding.setNextUp(nextUpLayout)
            mBinding.nextUpLayout.bindItem(nextUpLayout)
        }
    }

    override fun showSessionDetails(
        user: User,
        session: Session,
        userSession: UserSession?,
        userSeries: UserSeries,
        canShare: Boolean
    ) {
        if (AppUtils.isContextAlive(context)) {
            val userDisplayName = user.userDisplayName
            val partnerDisplayName = user.getPartnerDisplayName()
            val primaryUser = user.isPrimaryUser
            // Completion time keyed by session id. When it is absent, the date is shown as "n/a".
            val date = userSeries.completedSessionWithTimestamps[session.id]
            val dateTimeString = if (date != null) {
                date.getDateTimeString("dd MMM, yyyy")
            } else {
                null
            }
            val hasNames = user.hasNames()
            val paired = user.isPaired
            val quizData = QuizAnswerStore.getInstance().getQuizData(session.id)
            // Shared answers count only when the stored quiz data has answers and both this user
            // and the partner shared. A null userSession makes this and the two share flags below
            // false.
            val hasSharedAnswers = quizData != null && quizData.hasAnswers() && userSession != null &&
                userSession.shared && userSession.bothUsersShared
            val isShared = userSession != null && userSession.shared
            val bothUsersShared = userSession != null && userSession.bothUsersShared
            val partnerCompleted =
                userSeries.completedSessionByPartnerWithTimestamps[session.id] != null
            val notes = DataController.getInstance().getNotesBySessionId(session.id)
            val userId = user.id
            // notes holds every note for the session; only those whose userId matches the user
            // count as the user's own.
            val userNotes = notes.filter { it.userId == userId }
            val userNoteCount = userNotes.size
            // Time since the last note in the list, whoever wrote it; null when there are no
            // notes.
            val lastNoteTime = if (notes.isNotEmpty()) {
                notes.last().createdAt.getFullTimeDifferenceString()
            } else {
                null
            }
            val dateText = dateTimeString ?: "n/a"
            val hasUserNotes = userNoteCount > 0
            // Shows the user's own note count when there is one, otherwise the total
            val noteCount = if (userNoteCount > 0) userNoteCount else notes.size
            // With 2 partner notes and none of the user's, hasUserNotes is false and noteCount is
            // 2. With 1 own note among 3, hasUserNotes is true and noteCount is 1.
            val comparisonGuideLayout = ComparisonGuideCell(
                this,
                userDisplayName,
                partnerDisplayName,
                primaryUser,
                dateText,
                hasNames,
                paired,
                canShare,
                hasSharedAnswers,
                isShared,
                bothUsersShared,
                partnerCompleted,
                hasUserNotes,
                lastNoteTime,
                noteCount
            )
            mBinding.setComparisonGuide(comparisonGuideLayout)
            mBinding.comparisonGuideLayout.bindItem(comparisonGuideLayout)
        }
    }

    override fun showUser(user: User?) {
        // A null user leaves every section untouched.
        if (user == null) return
        if (AppUtils.isContextAlive(context)) {
            // Unpaired users get no notify-partner section update at all.
            if (user.isPaired) {
                val allowSessionComparisonNotifications = user.allowSessionComparisonNotifications
                val allowPartnerNotifications = user.allowPartnerNotifications
                var alsoNotifyPartner = true
                // Notifications count as enabled only when both the session-comparison and the
                // partner permissions are on.
                val notificationsDisabled =
                    !(allowSessionComparisonNotifications && allowPartnerNotifications)
                val unNotifyPartner =
                    allowSessionComparisonNotifications && allowPartnerNotifications
                // The first paired call records its state, so from then on previousNotifyState is
                // non-null.
                val isEmpty = previousNotifyState == null
                if (isEmpty) {
                    previousNotifyState = notificationsDisabled
                }
                // alsoNotifyPartner turns false only when notifications are on now and were also
                // on at the first call. If the first call saw them off and a later call sees them
                // on, it stays true; if they are off, it is true.
                if (!notificationsDisabled) {
                    val previous = previousNotifyState
                    if (if (previous != null) !previous else !notificationsDisabled) {
                        alsoNotifyPartner = false
                    }
                }
                val notifyPartnerLayout =
                    NotifyPartnerCell(this, alsoNotifyPartner, unNotifyPartner)
                mBinding.setNotifyPartner(notifyPartnerLayout)
                val notifyPartnerSection = mBinding.notifyPartnerLayout
                notifyPartnerSection.bindItem(notifyPartnerLayout)
                // The cell's listener is copied onto the section view so the section's toggle
                // reports through it.
                notifyPartnerSection.listener = notifyPartnerLayout.listener
            }
        }
    }

    /**
     * id is treated as a series id and looked up with findSeriesById.
     */
    override fun onNextUpSelected(id: Long) {
        if (AppUtils.isContextAlive(context)) {
            val dataController = DataController.getInstance()
            val currentUser = dataController.currentUser
            val series =
                DataController.getInstance().findSeriesById(id)
            // The next session starts directly for premium users, when forcePremium is set, or
            // when the series has position 1. Otherwise the premium screen opens: a non-premium
            // user in a series at position 2 without forcePremium lands there.
            if ((currentUser != null && currentUser.isPremium) || DataController.getInstance().forcePremium || (series != null && series.position == 1)) {
                val nextSession =
                    (this.viewModel as SessionCompletedViewModel).nextSession
                // If the view model has no next session, nothing happens.
                if (nextSession != null) {
                    (this.viewModel as SessionCompletedViewModel).startNextSession(nextSession)
                }
            } else {
                // The launcher fills in the series id, the location and possibly a trial flag
                // before the premium activity starts.
                val nextUpPremiumLauncher = NextUpPremiumLauncher(currentUser, series)
                val context = context
                if (context != null) {
                    val intent = Intent(context, PremiumActivity::class.java)
                    nextUpPremiumLauncher.invoke(intent)
                    intent.data = null
                    startActivity(intent)
                }
            }
        }
    }

    override fun onGrowthReportAction() {
        if (AppUtils.isContextAlive(context)) {
            launchResultsView()
        }
    }

    override fun showAssessment1Answers(name: Long, answers: java.util.ArrayList<SharedComparisonQuizAnswer>) {
        // The comparison fragment is pushed onto the host's stack with the session id and answers,
        // and the header is refreshed. Nothing happens once the host activity is gone.
        val seriesSummary = ComparisonFragment()
        seriesSummary.sessionId = name
        seriesSummary.sharedQuizAnswers = answers
        if (activity != null && activity is AppCompatActivity && AppUtils.isContextAlive(activity)) {
            (activity as SessionActivity).addFragment(
                seriesSummary,
                true,
                ComparisonFragment::class.java.simpleName,
                true,
                true
            )
            (activity as SessionActivity).updateHeader()
        }
    }

    override fun showAssessment2Answers(name: Long, answers: java.util.ArrayList<SharedComparisonQuizAnswer>) {
        // Same flow as showAssessment1Answers, but with an exercise comparison fragment marked
        // EXERCISE.
        val comparisonType = ComparisonType.EXERCISE
        val exerciseComparisonFragment = ExerciseComparisonFragment()
        exerciseComparisonFragment.comparisonType = comparisonType
        exerciseComparisonFragment.sessionId = name
        exerciseComparisonFragment.comparisonAnswers = answers
        if (activity != null && activity is AppCompatActivity && AppUtils.isContextAlive(activity)) {
            (activity as SessionActivity).addFragment(
                exerciseComparisonFragment,
                true,
                ExerciseComparisonFragment::class.java.simpleName,
                true,
                true
            )
            (activity as SessionActivity).updateHeader()
        }
    }

    override fun setAssessment2Visible(visible: Boolean) {
        if (AppUtils.isContextAlive(context)) {
            // The growth-report cell is rebuilt on every call so its visibility follows the flag.
            val growthReportLayout = GrowthReportCell(this, visible)
            mBinding.setGrowthReport(growthReportLayout)
            mBinding.growthReportLayout.bindItem(growthReportLayout)
        }
    }

    override fun onGuidePrimaryAction() {
        if (AppUtils.isContextAlive(context)) {
            val context = context
            if (context != null) {
                val intent = Intent(context, PartnerPairingActivity::class.java)
                // Adds the session location display name as LOCATION_EXTRA before pairing starts.
                SessionLocationLauncher.INSTANCE.invoke(intent)
                intent.data = null
                startActivity(intent)
            }
        }
    }

    override fun onGuideSkip() {
        if (AppUtils.isContextAlive(context)) {
            val context = context
            if (context != null) {
                val intent = Intent(context, ProfileNamesActivity::class.java)
                NoopIntentConsumerAlt.invoke(intent)
                intent.data = null
                // Started from the context rather than through the fragment, so no result comes
                // back here.
                context.startActivity(intent, null)
            }
        }
    }

    override fun onGuideBack() {
        if (AppUtils.isContextAlive(activity)) {
            val activity = activity
            if (activity != null) {
                val currentSession = this.currentSession
                // Uses instance?. instead of !!, so a missing DataController instance or seriesId
                // yields a null series.
                val series = currentSession?.seriesId?.let { seriesId ->
                    val longId = seriesId.toLong()
                    DataController.instance?.findSeriesById(longId)
                }
                val currentSession2 = this.currentSession
                val position = currentSession2?.position
                // The flag is true only for the first session of the first series, that is when
                // both positions equal 1.
                val actionSheetDialog = ActionSheetDialog(
                    (position != null && position == 1) && (series != null && series.position == 1),
                    this
                )
                actionSheetDialog.show(activity.supportFragmentManager, actionSheetDialog.javaClass.simpleName)
            }
        }
    }

    override fun onGuideToggled(isOn: Boolean) {
        // On shares the session with the partner and off unshares it; both go through the view
        // model.
        if (isOn) {
            (this.viewModel as SessionCompletedViewModel).shareSession()
        } else {
            (this.viewModel as SessionCompletedViewModel).unShareSession()
        }
    }

    override fun onGuideDismiss() {
        // When remote config enables retry logic, a refresh is posted 5000 ms later on the calling
        // thread's looper. A thread without a looper skips it. Shared answers reload at once
        // either way.
        if (RemoteConfigValues.useRetryLogic) {
            val looper = Looper.myLooper()
            if (looper != null) {
                Handler(looper).postDelayed(SessionRefreshRunnable(this, 1), 5000L)
            }
        }
        (this.viewModel as SessionCompletedViewModel).loadSharedQuizAnswers()
    }

    override fun onViewPopulated() {
        // Posting to the scroll container runs the label update after pending layout work.
        mBinding.completedSessionScrollContainer.post(ScrollLabelRunnable(this, 1))
    }

    override fun openSession(session: Session?) {
        // The session is posted on EventBus before SessionActivity starts, for subscribers that
        // handle it.
        EventBus.getDefault().post(session)
        val context = context
        if (context != null) {
            val intent = Intent(context, SessionActivity::class.java)
            intent.putExtra(
                "LOCATION_EXTRA",
                AnalyticsValue.LOCATION_COMPLETED_SESSION_NEXT_UP
            )
            val analyticsProperties = (activity as SessionActivity).analyticsProperties
            intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable?)
            intent.data = null
            context.startActivity(intent, null)
        }
        // The host is registered on MainApplication as the current session activity only while it
        // is alive and a SessionActivity.
        if (activity != null && AppUtils.isContextAlive(activity) && activity is SessionActivity) {
            (MainApplication.instance as MainApplication).sessionActivity = activity as SessionActivity
        }
    }

    override fun showError(str: String?) {
        if (AppUtils.isContextAlive(context)) {
            // The message is handed to the host's UI thread; nothing happens when the context is
            // gone.
            activity?.runOnUiThread(DispatchRunnable(this, 9, str))
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (AppUtils.isContextAlive(context)) {
            // loadingCount counts nested loads. Two true calls then one false leave 1, and a false
            // at 0 keeps it at 0. The view then refreshes on the UI thread.
            val i2 = this.loadingCount
            if (isLoading) {
                this.loadingCount = i2 + 1
            } else if (i2 > 0) {
                this.loadingCount = i2 - 1
            } else {
                this.loadingCount = 0
            }

            if (AppUtils.isContextAlive(activity)) {
                activity?.runOnUiThread(SessionRefreshRunnable(this, 0))
            }
        }
    }

    override fun onShare(dialog: DialogFragment) {
        if (AppUtils.isContextAlive(context)) {
            launchResultsView()
            dialog.dismiss()
        }
    }

    override fun onEdit(dialog: DialogFragment) {
        // An early return here or on a missing session leaves the dialog open.
        if (!AppUtils.isContextAlive(context)) {
            return
        }
        val session = this.currentSession ?: return
        val seriesId = session.seriesId
        val series = if (seriesId != null) {
            DataController.getInstance().findSeriesById(seriesId.toLong())
        } else {
            null
        }
        val id = series?.id
        val seriesName = series?.title
        val sessionId = session.id
        val sessionNumber = session.position
        // Series id and name are null when the series cannot be found; session id and position
        // come from the session.
        analytics.trackEvent(
            "Edit Completed Session", mapOf(
                    *arrayOf(
                        Pair("series_id", id),
                        Pair("series_name", seriesName),
                        Pair("session_id", sessionId),
                        Pair("session_number", sessionNumber)
                    )
                )
        )
        EventBus.getDefault().post(session)

        val context = context
        if (context != null) {
            val intent = Intent(context, SessionActivity::class.java)
            intent.putExtra("action", "edit_results")
            intent.putExtra("editing", true)
            if (activity != null && AppUtils.isContextAlive(activity) && activity is SessionActivity) {
                intent.putExtra("LOCATION_EXTRA", (activity as SessionActivity).location)
            }
            intent.data = null
            // A negative request code asks for no result, so editing never triggers
            // onActivityResult.
            startActivityForResult(intent, -1, null)
        }
        dialog.dismiss()
        // After dismissing, the host is registered on MainApplication as the current session
        // activity, as in openSession.
        if (activity != null && AppUtils.isContextAlive(activity) && activity is SessionActivity) {
            (MainApplication.instance as MainApplication).sessionActivity = activity as SessionActivity
        }
    }

    override fun onDelete(dialog: DialogFragment) {
        // Deleting only dismisses the sheet and reloads through the view model; no deletion call
        // is made here.
        dialog.dismiss()
        (this.viewModel as SessionCompletedViewModel).refresh()
    }

    override fun onReport(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onRefresh() {
        (this.viewModel as SessionCompletedViewModel).refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results stop here, and only RESULT_OK for request 1524 refreshes the user
        // views.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1524) {
            (this.viewModel as SessionCompletedViewModel).refreshUserViews()
        }
    }

    override fun onScrollChanged() {
        // Each scroll change posts another label runnable through onViewPopulated.
        if (AppUtils.isContextAlive(context)) {
            onViewPopulated()
        }
    }

    override fun onPartnerNotifyToggled(isOn: Boolean) {
        (this.viewModel as SessionCompletedViewModel).updatePartnerNotifications(isOn)
    }

    override fun showResearchCitations(session: Session, citations: List<String>) {
        // The session argument is unused; only whether citations is empty decides the bibliography
        // button's visibility and click.
        if (citations.isNotEmpty()) {
            mBinding.bibliographyButton.visibility = View.VISIBLE
            mBinding.bibliographyButton.setOnClickListener(ClickDispatcher(15, this))
        } else {
            mBinding.bibliographyButton.visibility = View.GONE
        }
    }

    companion object {
        const val defaultFlag: Int = 0
    }

    fun launchResultsView() {
        // Posts currentSession, even if null, on EventBus, then opens SessionActivity to show a
        // single result. Analytics properties and location are added only when the host is a live
        // SessionActivity.
        if (AppUtils.isContextAlive(context)) {
            val session = this.currentSession
            EventBus.getDefault().post(session)
            val context = context
            if (context != null) {
                val intent = Intent(context, SessionActivity::class.java)
                intent.putExtra("action", "show_results")
                intent.putExtra("view_single_result", true)
                if (activity != null && AppUtils.isContextAlive(activity) && activity is SessionActivity) {
                    val analyticsProperties = (activity as SessionActivity).analyticsProperties
                    intent.putExtra(
                        "ANALYTICS_PROPERTIES_EXTRA",
                        analyticsProperties as Serializable?
                    )
                    intent.putExtra("LOCATION_EXTRA", (activity as SessionActivity).location)
                }
                intent.data = null
                context.startActivity(intent, null)
            }
        }
    }
}
