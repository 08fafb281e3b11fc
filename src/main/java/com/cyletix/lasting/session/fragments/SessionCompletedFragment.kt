/*
 * Shows the screen for a finished session inside SessionActivity and routes everything the user
 * does on it. Data arrives through the view model, which is built from `session` with this
 * fragment as its listener. The view model calls the populate* and show* methods, which build cell
 * objects and bind them into the layout components. Clicks on those components come back through
 * the listener interfaces, which call the view model or start other activities. `session` must be
 * set through newInstance before the view model is created, and the listeners and profile poll
 * started in onResume are removed again in onPause.
 */
package com.cyletix.lasting.session.fragments

import android.animation.LayoutTransition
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
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentSessionCompletedBinding
import com.cyletix.lasting.dialogs.MenuBottomSheetDialog
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.model.UserSession
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity
import com.cyletix.lasting.legacy.ui.series.SeriesDetailFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.session.cells.ComparisonGuideCell
import com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell
import com.cyletix.lasting.session.cells.GrowthReportCell
import com.cyletix.lasting.session.cells.NextUpCell
import com.cyletix.lasting.session.cells.NotifyPartnerCell
import com.cyletix.lasting.session.components.ComparisonGuideLayout
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout
import com.cyletix.lasting.session.components.GrowthReportLayout
import com.cyletix.lasting.session.components.NextUpLayout
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout
import com.cyletix.lasting.session.listeners.SessionActivityCallback
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker
import com.cyletix.lasting.v2.scenes.comparison.ComparisonGuidePreviewActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the listener for the scroll container, the refresh control, every session cell layout
 * and the bottom-sheet menu, so each callback below is reached from a view or dialog rather than
 * called directly.
 */
class SessionCompletedFragment : BaseViewModelFragment<FragmentSessionCompletedBinding, SessionCompletedViewModel>(),
    ViewTreeObserver.OnScrollChangedListener, SessionCompletedViewModel.ReactionListener, NotifyPartnerSectionLayout.OnPartnerNotificationListener,
    ComparisonGuideLayout.OnComparisonGuideListener, ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener,
    NextUpLayout.OnNextUpListener, GrowthReportLayout.OnGrowthReportListener, MenuBottomSheetDialog.OnCompletedMenuListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Must be assigned before the first scroll check runs, because validateCurrentScrollPosition
     * calls it without checking and an unset lateinit throws.
     */
    lateinit var mCallback: SessionActivityCallback
    /**
     * Supplies the view model, the header titles and the sticky EventBus event that activities
     * started from here read. It can be null, and several paths then skip their work.
     */
    var session: Session? = null
    /**
     * Chooses in onInitialize between playing the check animation with the finish button and
     * showing the finished frame with no footer.
     */
    var firstTimeSessionComplete = false
    /**
     * Stays null until the first populateNotifyPartnerCell call for a paired user, then keeps that
     * first inactive value. A card shown at first stays shown after both notification settings are
     * turned on.
     */
    private var hasShownNotifyCard: Boolean? = null
    private var sessionId: Long? = null
    /**
     * Kept so the poll task can post itself again and onPause can cancel it.
     */
    private var runnable: Runnable? = null
    /**
     * Carries the delayed profile poll from onResume. onPause cancels it through the same handler.
     */
    var handler = Handler()

    companion object {

        // The values are stored as plain fields, not in an arguments Bundle, so they hold only for
        // this instance and not for one the system recreates.
        @JvmStatic
        fun newInstance(sessionId: Long, session: Session, firstTimeCompleted: Boolean): SessionCompletedFragment {
            val fragment = SessionCompletedFragment()
            fragment.sessionId = sessionId
            fragment.session = session
            fragment.firstTimeSessionComplete = firstTimeCompleted
            return fragment
        }
    }

    /**
     * Registers the view model as a lifecycle observer so it receives this fragment's lifecycle
     * events.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lifecycle.addObserver(mViewModel)
        return view
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_session_completed
    }

    /**
     * A null `session` is passed through as is. onResume later supplies it when the view model
     * still has none.
     */
    override fun onCreateViewModel(): SessionCompletedViewModel {
        return SessionCompletedViewModel(session, this)
    }

    /**
     * Enabling APPEARING makes cells animate in when they become visible inside contentContainer.
     */
    override fun onInitialize() {
        super.onInitialize()

        mBinding.contentContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        if (firstTimeSessionComplete) {
            mBinding.completedIcon.playAnimation()
            initFooterButton()
        } else {
            // Progress 1f jumps the animation to its last frame, so a session being revisited
            // shows the done state without replaying it.
            mBinding.completedIcon.progress = 1f
            mBinding.nextButtonLayout.show = false
        }
    }

    /**
     * The header is shown as soon as the fragment attaches, and again on each resume in case
     * another page changed it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.showCompletedHeader()
        }
    }

    /**
     * Only RESULT_OK with request code 1524 refreshes the user views. Canceled results and every
     * other code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_CANCELED) {
            return
        } else if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1524){
                mViewModel.refreshUserViews()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val currentActivity = activity
        if (currentActivity is SessionActivity) {
            currentActivity.showCompletedHeader()
        }

        // Gives the view model the session and resumes it only when it has no session yet. Later
        // resumes with a session already set skip both calls.
        session?.let {
            if (mViewModel.getSession() == null) {
                mViewModel.setSession(it)
                mViewModel.onViewModelResume()
            }
        }

        // Runs on every resume; onPause undoes it, so a pause and resume pair does not stack
        // duplicate scroll observers.
        initListeners()

        // Re-fetch the user profile every 5 seconds while the user is not paired
        handler.postDelayed(Runnable {

            // The first check runs 5000 ms after resume. A null current user makes the comparison
            // `null == false`, so polling stops then, and it also stops once the user is paired.
            if (DataController.shared().currentUser?.isPaired() == false) {
                mViewModel.fetchUserProfile()
                // The task posts itself again through `runnable`, which `.also` sets before the
                // first post, so the reference is never null when it runs.
                runnable?.let { handler.postDelayed(it, 5 * 1000) }
            }
        }.also { runnable = it }, 5 * 1000)
    }

    /**
     * Undoes initListeners and cancels any pending poll. removeCallbacks drops only posts that
     * have not run yet.
     */
    override fun onPause() {
        super.onPause()

        mBinding.completedSessionScrollContainer.viewTreeObserver.removeOnScrollChangedListener(this)
        mBinding.completedSessionScrollContainer.setMyScrollChangeListener(null)
        mBinding.completedSessionSwipeRefresh.setOnRefreshListener(null)
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }


    /**
     * Shows the finish button, which closes the session only while the hosting SessionActivity is
     * still available.
     */
    private fun initFooterButton() {
        mBinding.nextButtonLayout.show = true
        mBinding.nextButtonLayout.buttonText = getString(R.string.finish_session)

        mBinding.nextButtonLayout.nextButton.setOnClickListener {
            activity?.also { currentActivity ->
                if (isAvailable(currentActivity) && currentActivity is SessionActivity) {
                    currentActivity.closeSession()
                }
            }
        }
    }

    /**
     * Sets where the refresh spinner starts and ends from the two refresher dimensions, so it
     * appears at the right offset over the layout.
     */
    private fun initListeners() {
        mBinding.completedSessionScrollContainer.viewTreeObserver.addOnScrollChangedListener(this)
        mBinding.completedSessionSwipeRefresh.setOnRefreshListener(this)
        mBinding.completedSessionSwipeRefresh.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )
    }

    /**
     * True only when both the session and its parent series are at position 1. A null session or
     * parent series gives false. The result is passed to the menu dialog.
     */
    private fun checkIfFoundationFirstSession(): Boolean {
        return session?.let { it.position == 1 && it.parentSeries?.position == 1 } ?: false
    }

    private fun refreshPage() {
        mViewModel.refresh()
    }

    /**
     * The session is posted as a sticky event so the new SessionActivity can read it after it
     * starts. The extras ask it to show this single session's results.
     */
    private fun showResultsScreen() {
        if (isAvailable(context)) {
            EventBus.getDefault().postSticky(session)
            context?.also { sessionContext ->
                val feedbackIntent = Intent(sessionContext, SessionActivity::class.java)
                feedbackIntent.apply {
                    putExtra("action", "show_results")
                    putExtra("view_single_result", true)
                }
                sessionContext.startActivity(feedbackIntent)
            }
        }
    }

    private fun markUserSessionUnShared() {
        mViewModel.unShareSession()
    }

    private fun markUserSessionShared() {
        mViewModel.shareSession()
    }

    /**
     * Called on every scroll step of the view tree; it returns early once the context is gone.
     */
    override fun onScrollChanged() {
        if (isAvailable(context)) {
            validateCurrentScrollPosition()
        }
    }

    override fun onRefresh() {
        refreshPage()
    }

    // Manage User actions

    override fun onPartnerNotifyChanged(notify: Boolean) {
        mViewModel.updatePartnerNotifications(notify)
    }

    /**
     * Opens the bottom-sheet menu with this fragment as its listener, so the menu's choices come
     * back through onViewRecommendations, onViewAndEditSessionClicked, onRefresh(dialog) and
     * onCancel.
     */
    override fun onMenuClicked() {
        if (isAvailable(activity)) {
            activity?.also { currentActivity ->
                val dialog = MenuBottomSheetDialog(checkIfFoundationFirstSession(), this)
                dialog.show(currentActivity.supportFragmentManager, dialog.tag)
            }
        }
    }

    /**
     * The upload worker is scheduled first. Loading the shared answers then ends in
     * showAssessmentComparison or showExerciseComparison through the view model.
     */
    override fun onViewComparisonClicked() {
        startUploadAnswerWorker()
        mViewModel.loadSharedQuizAnswers()
    }

    /**
     * Does nothing unless the useRetryLogic remote flag is on or the calling thread has a Looper.
     * After 5000 ms it checks the session id and context again, since the fragment may have
     * detached, before queueing the upload for that session.
     */
    private fun startUploadAnswerWorker() {
        if (RemoteConfig.useRetryLogic) {
            Looper.myLooper()?.also { myLooper ->
                Handler(myLooper).postDelayed({
                    session?.id?.also { sessionId ->
                        if (isAvailable(context)) {
                            context?.also { currentContext ->
                                QuizAnswersUploadWorker.enqueue(currentContext, sessionId)
                            }
                        }
                    }
                }, 5 * 1000)
            }

        }
    }

    /**
     * Opens partner pairing, tagged with the "Session" location extra.
     */
    override fun onInvitePartnerClicked() {
        if (isAvailable(context)) {
            context?.also { currentContext ->
                val intent = Intent(currentContext, PartnerPairingActivity::class.java).apply {
                    putExtra("LOCATION_EXTRA", "Session")
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the profile-names page inside PlainActivity.
     */
    override fun onAddNamesClicked() {
        if (isAvailable(context)) {
            context?.also { currentContext ->
                val intent = Intent(currentContext, PlainActivity::class.java).apply {
                    putExtra("type", "profile_names")
                }
                currentContext.startActivity(intent)
            }
        }
    }

    /**
     * Maps the share toggle to the view model's share or unshare calls.
     */
    override fun onSharingClicked(share: Boolean) {
        if (share) {
            mViewModel.shareSession()
            markUserSessionShared()
        } else {
            mViewModel.unShareSession()
            markUserSessionUnShared()
        }
    }

    override fun onPreview() {
        if (isAvailable(context)) {
            context?.also { currentContext ->
                val intent = Intent(currentContext, ComparisonGuidePreviewActivity::class.java)
                currentContext.startActivity(intent)
            }
        }
    }

    /**
     * The next session opens when the user is premium, a subscription is active or the series is
     * at position 1. Anything else goes to the premium screen. For example, a free user on a
     * series at position 2 is sent to subscribe. seriesId is narrowed to Int for the lookup.
     */
    override fun onStartNowClicked(seriesId: Long) {
        if (isAvailable(context)) {
            val currentUser = DataController.shared().currentUser
            val series = DataController.shared().getSeries(seriesId.toInt())

            if (currentUser?.isPremium == true || DataController.shared()
                    .subscriptionActive || series?.position == 1
            ) {
                // Nothing happens when the view model has no next session. Otherwise the session
                // is posted sticky for the new SessionActivity, and the current activity is stored
                // on the application.
                mViewModel.getNextSession()?.also { nextSession ->
                    EventBus.getDefault().postSticky(nextSession)
                    context?.also { sessionContext ->
                        val sessionIntent = Intent(sessionContext, SessionActivity::class.java).apply {
                            putExtra("LOCATION_EXTRA", "Completed Session page, Next Up")
                        }
                        sessionContext.startActivity(sessionIntent)
                    }

                    activity?.also { currentActivity ->
                        if (isAvailable(currentActivity) && currentActivity is SessionActivity) {
                            (ReduxLastingApplication.getInstance() as ReduxLastingApplication).sessionActivity = currentActivity
                        }
                    }
                }
            } else {
                // When this code is not -1, the premium screen starts plainly. Only -1 goes
                // through startActivityForResult.
                val requestCode = SeriesDetailFragment.SERIES_DETAIL_RESULT
                context?.also { sessionContext ->
                    val subscribeIntent = Intent(sessionContext, PremiumActivity::class.java)
                    subscribeIntent.apply {
                        putExtra("type", "premium")
                        putExtra("startSeries", series?.id)
                        putExtra("mixpanel_location", "Completed Session page, Next Up")
                    }
                    if (requestCode != -1) {
                        this.startActivity(subscribeIntent)
                    } else {
                        this.startActivityForResult(subscribeIntent, requestCode)
                    }
                }
            }
        }

    }

    /**
     * Opens the single-result view of this session.
     */
    override fun onViewGrowthReportClicked() {
        if (isAvailable(context)) {
            showResultsScreen()
        }
    }

    /**
     * Opens the results first, then closes the menu that triggered it.
     */
    override fun onViewRecommendations(dialog: DialogFragment) {
        if (isAvailable(context)) {
            showResultsScreen()
            dialog.dismiss()
        }
    }

    /**
     * Opens the same SessionActivity in edit mode with the session posted sticky. A negative
     * request code makes startActivityForResult deliver no result, so onActivityResult is not
     * called for it.
     */
    override fun onViewAndEditSessionClicked(dialog: DialogFragment) {
        if (isAvailable(context)) {
            EventBus.getDefault().postSticky(session)
            context?.also { sessionContext ->
                val feedbackIntent = Intent(sessionContext, SessionActivity::class.java)
                feedbackIntent.apply {
                    putExtra("action", "edit_results")
                    putExtra("editing", true)
                }
                this.startActivityForResult(feedbackIntent, -1)
            }
            dialog.dismiss()

            activity?.also { currentActivity ->
                if (isAvailable(currentActivity) && currentActivity is SessionActivity) {
                    (ReduxLastingApplication.getInstance() as ReduxLastingApplication).sessionActivity = currentActivity
                }
            }
        }
    }

    /**
     * Closes the menu before the view model reloads, the same path as pull-to-refresh.
     */
    override fun onRefresh(dialog: DialogFragment) {
        dialog.dismiss()
        this.refreshPage()
    }

    override fun onCancel(dialog: DialogFragment) {
        dialog.dismiss()
    }

    // Fill cells

    override fun populateSession(session: Session) {
        mBinding.session = this.session
    }

    /**
     * Binds nothing for unpaired users. For example, comparison notifications on and partner
     * notifications off gives inactive true and gray false, and that first value is latched. Once
     * both are on, gray becomes true while the card stays shown.
     */
    override fun populateNotifyPartnerCell(user: User) {
        if (isAvailable(context) && user.isPaired()) {
            val isComparisonNotificationEnabled: Boolean = user.allowSessionComparisonNotifications ?: false
            val arePartnerNotificationEnabled: Boolean = user.allowPartnerNotifications ?: false

            val isInactive = !isComparisonNotificationEnabled || !arePartnerNotificationEnabled
            val isGray = isComparisonNotificationEnabled && arePartnerNotificationEnabled

            if (hasShownNotifyCard == null) {
                hasShownNotifyCard = isInactive
            }

            val cell = NotifyPartnerCell(this, (isInactive || hasShownNotifyCard == true), isGray)
            mBinding.notifyPartnerCell = cell
            mBinding.notifyPartnerLayout.bind(cell)
        }
    }

    /**
     * The label combines the session position with its series title. A missing session title
     * becomes an empty string.
     */
    override fun populateNextSession(nextSession: Session) {
        if (isAvailable(context)) {
            val session = getString(
                R.string.session_number_title_p_label,
                nextSession.position,
                nextSession.parentSeries?.title
            )
            val cell = NextUpCell(this, session, nextSession.title ?: "", nextSession.seriesId, nextSession.id, true)
            mBinding.nexUpCell = cell
            mBinding.nextUpLayout.bind(cell)
        }
    }

    override fun populateGrowthReport(isAssessment2: Boolean) {
        if (isAvailable(context)) {
            val cell = GrowthReportCell(this, isAssessment2)
            mBinding.growthReportCell = cell
            mBinding.growthReportLayout.bind(cell)
        }
    }

    /**
     * Gathers the comparison card's state from the user, session, user-session and series records
     * and the stored notes.
     */
    override fun populateComparisonGuideCell(
        user: User,
        session: Session,
        userSession: UserSession,
        userSeries: UserSeries,
        hasUnreadComparison: Boolean
    ) {
        if (isAvailable(context)) {
            val creatorName = user.userDisplayName
            val partnerName = user.partnerDisplayName
            val isCreator = user.isPrimaryUser == true
            val sessionDate = DateHelper.getDateTimeString(session.completedAt, "dd MMM yyyy")
            val hasUserNames = user.hasNames()
            val isUserPaired = user.isPaired()
            // Partner sharing counts only when the session has quiz answers, this user shared and
            // both users shared.
            val isPartnerSessionShared = session.hasQuizAnswers && userSession.shared && userSession.bothUsersShared
            val isSessionShared = userSession.shared
            val isPartnerSessionShared2 = userSession.bothUsersShared
            val isPartnerSessionComplete = userSeries.isPartnerSessionComplete(session.id)

            val sessionNotes = DataController.shared().getSessionNotes(session.id)
            val unreadComments = NotesHelper.getUnreadNotes(user.id, sessionNotes).size
            var sessionNotesUpdatedTime: String? = null
            if (sessionNotes.isNotEmpty()) {
                // Shows the time since the last note in the list, and stays null when there are no
                // notes.
                sessionNotesUpdatedTime = getFullTimeDifferenceString(sessionNotes.last().createdAt)
            }

            val isCommentsNew = unreadComments > 0
            // Shows the unread count when any notes are unread, otherwise the total. For example,
            // 5 notes with 2 unread shows 2 marked new, and with none unread shows 5.
            val totalSessionComments = if (unreadComments > 0) unreadComments else sessionNotes.size

            val cell =
                ComparisonGuideCell(
                    this,
                    creatorName,
                    partnerName,
                    isCreator,
                    sessionDate,
                    hasUserNames,
                    isUserPaired,
                    hasUnreadComparison,
                    isPartnerSessionShared,
                    isSessionShared,
                    isPartnerSessionShared2,
                    isPartnerSessionComplete,
                    isCommentsNew,
                    sessionNotesUpdatedTime,
                    totalSessionComments,
                )
            mBinding.comparisonGuideCell = cell
            mBinding.comparisonGuideLayout.bind(cell)
        }
    }

    /**
     * With no citations the button is hidden. Otherwise a click posts the session sticky and opens
     * the research viewer.
     */
    override fun populateBibliographySection(session: Session, researchCitations: ArrayList<String>) {
        if (researchCitations.isNotEmpty()) {
            mBinding.bibliographyButton.visibility = View.VISIBLE
            mBinding.bibliographyButton.setOnClickListener {
                if (isAvailable(context)) {
                    EventBus.getDefault().postSticky(this.session)
                    context?.also { sessionContext ->
                        val feedbackIntent = Intent(sessionContext, ViewResearchActivity::class.java)
                        sessionContext.startActivity(feedbackIntent)
                    }
                }
            }
        } else {
            mBinding.bibliographyButton.visibility = View.GONE
        }
    }

    override fun validateCurrentScrollPosition() {
        // Posted so the positions are read after the pending layout pass.
        mBinding.completedSessionScrollContainer.post {
            if (isAvailable(context)) {
                val scrollYPos = mBinding.completedSessionScrollContainer.scrollY
                val sessionTitleTopPosition = mBinding.currentSession.top
                val sessionTitleBottomPosition = mBinding.currentSession.bottom
                // For example, with the title at top 400 and bottom 500, the threshold is 50 and
                // the transition starts at 450. A scrollY of 300 gives ratio 0f, 475 gives 0.5f
                // and 600 gives 1f.
                val transitionThreshold = (sessionTitleBottomPosition - sessionTitleTopPosition) / 2
                val sessionThresholdTopPosition = sessionTitleTopPosition + transitionThreshold

                when {
                    scrollYPos < sessionThresholdTopPosition -> {
                        session?.also { session ->
                            val headerTitle = getString(
                                R.string.series_number_p_label,
                                session.parentSeries?.title,
                                session.position
                            )
                            mCallback.animateHeaderTitle(headerTitle, 0f)
                        }
                    }
                    // Inside the lower half of the title, the header title fades in proportion to
                    // how far that half has been scrolled.
                    scrollYPos in sessionThresholdTopPosition..sessionTitleBottomPosition -> {
                        val animateRatio = (scrollYPos - sessionThresholdTopPosition).toFloat() / transitionThreshold
                        session?.also { session ->
                            val headerTitle = getString(
                                R.string.series_number_p_label,
                                session.parentSeries?.title,
                                session.position
                            )
                            mCallback.animateHeaderTitle(headerTitle, animateRatio)
                        }
                    }
                    else -> {
                        session?.also { session ->
                            val headerTitle = getString(
                                R.string.series_number_p_label,
                                session.parentSeries?.title,
                                session.position
                            )
                            mCallback.animateHeaderTitle(headerTitle, 1f)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes the assessment comparison page onto the hosting SessionActivity, tagged by its class
     * name. It then marks the page as out of order.
     */
    override fun showAssessmentComparison(sessionId: Long, sharedQuizAnswerGroup: SharedQuizAnswersResponseNew.SharedQuizData?) {
        val currentFragment: Fragment = SessionAssessmentComparisonFragment.newInstance(sessionId, sharedQuizAnswerGroup)
        activity?.also { currentActivity ->
            if (currentActivity is AppCompatActivity && isAvailable(currentActivity)) {
                (currentActivity as SessionActivity).addFragment(
                    currentFragment,
                    true,
                    currentFragment.javaClass.simpleName,
                    true,
                    true
                )
                (activity as SessionActivity).markPageAsOutOfOrder()
            }
        }
    }

    /**
     * Same flow as the assessment case, but builds an exercise comparison from the given answers.
     */
    override fun showExerciseComparison(sessionId: Long, exerciseItems: MutableList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>?) {
        val currentFragment: Fragment = SessionExerciseComparisonFragment.newInstance(ComparisonType.EXERCISE, sessionId, exerciseItems)
        activity?.also { currentActivity ->
            if (currentActivity is AppCompatActivity && isAvailable(currentActivity)) {
                (currentActivity as SessionActivity).addFragment(
                    currentFragment,
                    true,
                    currentFragment.javaClass.simpleName,
                    true,
                    true
                )
                (activity as SessionActivity).markPageAsOutOfOrder()
            }
        }
    }

    /**
     * Setting the cell to null clears it from the binding, which the layout uses to hide the
     * preview.
     */
    override fun populateComparisonGuidePreviewCell(showCell: Boolean) {
        if (showCell) {
            val cell = ComparisonGuidePreviewCell(this)
            mBinding.comparisonGuidePreviewCell = cell
            mBinding.comparisonGuidPreviewLayout.bind(cell)
        } else {
            mBinding.comparisonGuidePreviewCell = null
        }
    }

    // Manage feedback

    override fun setError(message: String?) {
        // Runs the alert on the UI thread, since the view model may report errors from another
        // thread.
        if (isAvailable(context)) {
            activity?.also { currentActivity ->
                currentActivity.runOnUiThread {
                    AlertPopup.showAlert(context, null, message)
                }
            }
        }
    }

    // Manage loader visibility

    override fun showLoading(isVisible: Boolean) {
        if (isAvailable(context)) {

            // Counts overlapping loads and never goes below 0. Two shows followed by one hide
            // leaves 1, so the spinner keeps running until the last hide.
            loaderCounter = when {
                isVisible -> loaderCounter.inc()
                loaderCounter > 0 -> loaderCounter.dec()
                else -> 0
            }

            if (isAvailable(activity)) {
                activity?.also { currentActivity ->
                    currentActivity.runOnUiThread {
                        mBinding.completedSessionSwipeRefresh.isRefreshing = loaderCounter > 0
                    }
                }
            }
        }
    }
}
