/*
 * Builds a growth report comparing the assessment session of a series (primary) against a compared
 * session, as cards grouped by how each tagged selection changed. onBindingCreated locates the
 * series' assessment session, then loading runs in order: session details if needed,
 * loadPrimarySessionData, loadComparedSessionData and finally buildComparisonSections. Each
 * loading step first reads cached quiz data and fetches from the API only when it is absent or
 * empty. buildComparisonSections pairs selections page by page and fills categorizedAnswers with
 * up to four groups. It then adds one card per non-empty group to listLayout.
 */
package app.comparison2

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import app.api.SessionApi
import app.answers.ComparisonAnswersView
import session.cell.ComparisonAnswersCell
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.databinding.UserRefreshBinding
import app.dialogs.ClickListener
import app.util.AppUtils
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import util.TextFormatter
import java.util.Date

/**
 * Implements OnScrollChangedListener so the scroll view can notify it; the registration lasts only
 * from onResume to onPause.
 */
class GrowthReportFragment : BaseComparisonFragment<UserRefreshBinding>(), ViewTreeObserver.OnScrollChangedListener {


    /**
     * The series' assessment session, looked up in onBindingCreated; it stays null when the series
     * or its assessment session cannot be found.
     */
    var primarySession: Session? = null
    /**
     * Must be set before the binding is created, because onBindingCreated reads its seriesId to
     * find everything else.
     */
    var comparedSession: Session? = null
    /**
     * Filled by loadPrimarySessionData from QuizAnswerStore, either from the cache or after an API
     * fetch.
     */
    var primaryQuizData: QuizData? = null
    var comparedQuizData: QuizData? = null
    /**
     * Holds only the non-empty groups, keyed by STAYED_POSITIVE, GROWTH, NEW_GROWTH or OLD_GROWTH;
     * it is cleared and refilled on every rebuild.
     */
    var categorizedAnswers: HashMap<String, ArrayList<SharedComparisonQuizAnswer>>? = null

    override fun onResume() {
        super.onResume()
        if (activity != null && activity is SessionActivity) {
            (activity as SessionActivity).onFragmentShown()
        }
        // These registrations are undone in onPause, so refresh and scroll callbacks reach the
        // fragment only while it is resumed.
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onNotesIncreased() {
        // Rebuilds every card from scratch so the note counts and latest note date are read again
        // from DataController.
        buildComparisonSections()
    }


    override fun getLayoutId(): Int? {
        return R.layout.fragment_growth_report
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        // Both layouts must already have a LayoutTransition, because the call is made on it
        // directly; enabling APPEARING animates each card as buildComparisonSections adds it.
        mBinding.contentLayout.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING)
        mBinding.listLayout.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING)

        mBinding.setUser(DataController.getInstance().currentUser)
        mBinding.setTitle(comparisonSubtitle)

        // show next or finish button and register click listener when hosted by a session screen
        if (activity != null && activity is SessionActivity) {
            // The footer reads next when the hosting SessionActivity reports another session, and
            // finish otherwise.
            mBinding.footerLayout.setTitle(if ((activity as SessionActivity).hasNextSession()) getString(R.string.next) else getString(R.string.finish))
            mBinding.footerLayout.root.visibility = View.VISIBLE
            mBinding.footerLayout.titleText.setOnClickListener(ClickListener(22, this))
        }

        // kick off series data loading
        var seriesSession: Session? = null
        // Chain of lookups: compared session, then its series id, then the series, then the
        // series' assessment session. A null at any step leaves seriesSession null, and the screen
        // is closed below.
        if (comparedSession != null) {
            val seriesId = comparedSession!!.seriesId
            val series = if (seriesId != null) DataController.getInstance().findSeriesById(seriesId.toLong()) else null
            if (series != null) {
                val assessmentSession = DataController.getInstance().findAssessmentSession(series)
                if (assessmentSession != null) {
                    val sessionId = assessmentSession.id

                    // The cached session may be missing or only partly loaded, and the next check
                    // decides which way to load it.
                    primarySession = DataController.getInstance().findSessionById(sessionId)

                    if (primarySession != null && primarySession!!.fullDetails) {

                        // session exists and has full details, so load session data
                        loadPrimarySessionData()

                    } else {

                        // session may exist, but not full data, so load session and then session data
                        setLoading(true)
                        // When details are missing, the fragment is handed to
                        // SessionDetailsHandler and the spinner stays on until that request
                        // returns.
                        val listener = SessionDetailsHandler(this)
                        SessionApi.fetchSession(sessionId, listener)
                    }
                    // Set once an assessment session id is found, whether or not its details are
                    // cached yet, so the close check below is skipped.
                    seriesSession = comparedSession
                }
            }
        }

        // Nothing to compare, so the fragment backs out, but only while the activity is still
        // usable.
        if (seriesSession == null && AppUtils.isContextAlive(activity)) {
            // can't find data to load into fragment - close
            activity?.onBackPressed()
        }

        // Called once at bind time and again on each scroll change through onScrollChanged, with
        // the same label.
        scrollToResponse(mBinding.scrollView, mBinding.emptyText, getString(R.string.growth_report_series_p_label, comparisonSubtitle))
    }

    override fun createViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    /**
     * The passed list is ignored, and the cards are rebuilt from the two sessions' quiz data
     * instead.
     */
    override fun showComparisonAnswers(quizAnswers: List<SharedComparisonQuizAnswer>) {
        buildComparisonSections()
    }

    override fun bindComparisonData(refreshing: Boolean) {
        mBinding.setRefreshing(refreshing)
    }

    /**
     * The cast relies on createViewModel returning a SessionComparisonViewModel.
     */
    override fun onRefresh() {
        (viewModel as SessionComparisonViewModel).refreshComparisonData()
    }

    override fun onScrollChanged() {
        // Scroll callbacks can still arrive while the context is going away, and getString below
        // needs a live context.
        if (!AppUtils.isContextAlive(context)) return
        scrollToResponse(mBinding.scrollView, mBinding.emptyText, getString(R.string.growth_report_series_p_label, comparisonSubtitle))
    }

    /**
     * When showNotes is false, the note counts are passed as 0 and the date as null. The card's
     * action opens the growth items detail with the full comparedAnswers list, not the
     * single-element answers list.
     */
    fun createComparisonCard(user: User, title: String?, subtitle: String?,
                             answers: ArrayList<SharedComparisonQuizAnswer>, comparedAnswers: ArrayList<SharedComparisonQuizAnswer>, answerCount: Int,
                             notesUnread: Int, notesTotal: Int, latestNoteDate: Date?): ComparisonAnswersCell {
        // The action passes the whole group, while the card shows only its first entry.
        val listener = object : ComparisonAnswersView.Listener {
            override fun onAction() {
                startGrowthItemsSession(this@GrowthReportFragment, title, subtitle, comparedAnswers)
            }
        }
        // Both visibility flags are taken from whether the user is not the primary user.
        return buildComparisonCard(user, title,
                subtitle, !user.isPrimaryUser, !user.isPrimaryUser,
                user.userDisplayName, user.userDisplayName,
                getString(R.string.assessment_2_label), getString(R.string.assessment_1_label),
                answers, answerCount, true,
                if (showNotes) notesUnread else 0, if (showNotes) notesTotal else 0,
                if (showNotes) latestNoteDate else null, listener)
    }

    /**
     * Compares the tagged selections of the primary session with those of the compared session
     * page by page and adds a card for each non-empty group.
     */
    fun buildComparisonSections() {
        // Cleared first so repeated rebuilds, after a refresh or a notes change, do not stack
        // duplicate cards.
        mBinding.listLayout.removeAllViews()

        // The four groups are the tag pairs primary/compared: STRENGTH/STRENGTH,
        // WEAKNESS/STRENGTH, STRENGTH/WEAKNESS and WEAKNESS/WEAKNESS.
        val stayedPositive: ArrayList<SharedComparisonQuizAnswer> = ArrayList()
        val growthItems: ArrayList<SharedComparisonQuizAnswer> = ArrayList()
        val newGrowthItems: ArrayList<SharedComparisonQuizAnswer> = ArrayList()
        val oldGrowthItems: ArrayList<SharedComparisonQuizAnswer> = ArrayList()

        // extract selections from session answers
        var sessionAnswers = if (primarySession != null && primaryQuizData != null) primaryQuizData!!.getAllSelectionsForSession(primarySession!!, true) else null
        // A missing session or missing quiz data on either side leaves its map null, and then no
        // pairs are built, so every group stays empty and no cards appear.
        val p1StrengthsTagPageHashMap = if (sessionAnswers != null) sessionAnswers.selections else null

        sessionAnswers = if (comparedSession != null && comparedQuizData != null) comparedQuizData!!.getAllSelectionsForSession(comparedSession!!, true) else null
        val spStrengthsTagPageHashMap = if (sessionAnswers != null) sessionAnswers.selections else null

        if (p1StrengthsTagPageHashMap != null && spStrengthsTagPageHashMap != null) {

            // For each primary page, the compared map is scanned for the same page key; pages
            // present on only one side contribute nothing.
            val iterator1 = p1StrengthsTagPageHashMap.entries.iterator()
            while (iterator1.hasNext()) {

                // Entries are cast to page-name keys with lists of QuizItem as values.
                val (page, selections) = iterator1.next() as Map.Entry<String, List<QuizItem>>

                val iterator2 = spStrengthsTagPageHashMap.entries.iterator()
                while (iterator2.hasNext()) {

                    // if same page as p1 then parse options, else continue looping
                    val (page1, selections1) = iterator2.next() as Map.Entry<String, List<QuizItem>>
                    // Only the compared page whose key equals the primary page is expanded; all
                    // others are skipped.
                    if (page1 != page) continue

                    // Every primary selection is paired with every compared selection on the page,
                    // so 2 primary and 3 compared selections give 6 pairs to classify.
                    val iterator3 = selections.iterator()
                    while (iterator3.hasNext()) {

                        val p1StrengthsQuizAnswer = iterator3.next() as QuizItem

                        val iterator4 = selections1.iterator()
                        while (iterator4.hasNext()) {

                            // Each pair falls into at most one group by the two tags; a null tag
                            // or any other TagType on either side matches no branch, and the pair
                            // is dropped.
                            val spStrengthsQuizAnswer = iterator4.next() as QuizItem

                            // New lists for each pair, so every SharedComparisonQuizAnswer owns
                            // its own one-element lists.
                            val answers = ArrayList<String>()
                            val comparedAnswers = ArrayList<String>()
                            val answerTags = ArrayList<TagType>()
                            val comparedAnswerTags = ArrayList<TagType>()



                            // The compared session's title goes into answers and the primary
                            // session's title into comparedAnswers, the reverse of the variable
                            // prefixes.
                            answers.add(spStrengthsQuizAnswer.title)
                            comparedAnswers.add(p1StrengthsQuizAnswer.title)

                            // A null tag is left out, so the tag lists can be empty while the
                            // title lists always hold one entry.
                            if (null != spStrengthsQuizAnswer.tag) {
                                answerTags.add(spStrengthsQuizAnswer.tag)
                            }
                            if (null != p1StrengthsQuizAnswer.tag) {
                                comparedAnswerTags.add(p1StrengthsQuizAnswer.tag)
                            }
                            // P1 S - SP S

                            if (p1StrengthsQuizAnswer.tag == TagType.STRENGTH && spStrengthsQuizAnswer.tag == TagType.STRENGTH) {
                                // STAYED POSITIVE
                                stayedPositive.add(SharedComparisonQuizAnswer(p1StrengthsQuizAnswer.pageId, page, emptyList(), emptyList(), answers, comparedAnswers, answerTags, comparedAnswerTags))

                            } else if (p1StrengthsQuizAnswer.tag == TagType.WEAKNESS && spStrengthsQuizAnswer.tag == TagType.STRENGTH) {
                                // GROWTH ITEMS
                                growthItems.add(SharedComparisonQuizAnswer(p1StrengthsQuizAnswer.pageId, page, emptyList(), emptyList(), answers, comparedAnswers, answerTags, comparedAnswerTags))

                            } else if (p1StrengthsQuizAnswer.tag == TagType.STRENGTH && spStrengthsQuizAnswer.tag == TagType.WEAKNESS) {
                                // NEW GROWTH ITEMS
                                newGrowthItems.add(SharedComparisonQuizAnswer(p1StrengthsQuizAnswer.pageId, page, emptyList(), emptyList(), answers, comparedAnswers, answerTags, comparedAnswerTags))

                            } else if (p1StrengthsQuizAnswer.tag == TagType.WEAKNESS && spStrengthsQuizAnswer.tag == TagType.WEAKNESS) {
                                // OLD GROWTH ITEMS
                                oldGrowthItems.add(SharedComparisonQuizAnswer(p1StrengthsQuizAnswer.pageId, page, emptyList(), emptyList(), answers, comparedAnswers, answerTags, comparedAnswerTags))
                            }

                        }
                    }
                    // Once the matching page has been expanded, the rest of the compared map is
                    // not scanned.
                    break
                }
            }
        }


        // The map instance is reused across rebuilds, so groups from an earlier build are removed
        // before refilling.
        if (categorizedAnswers == null) {
            categorizedAnswers = HashMap<String, ArrayList<SharedComparisonQuizAnswer>>()
        } else {
            categorizedAnswers!!.clear()
        }

        // if contains data, add first array
        if (stayedPositive.size > 0) {
            if (categorizedAnswers != null) {
                // A group is stored only when it has at least one pair, so a missing key means
                // that card is skipped.
                categorizedAnswers!!.put("STAYED_POSITIVE", stayedPositive)
            }
        }
        // second array
        if (growthItems.size > 0) {
            if (categorizedAnswers != null) {
                categorizedAnswers!!.put("GROWTH", growthItems)
            }
        }
        // third array
        if (newGrowthItems.size > 0) {
            if (categorizedAnswers != null) {
                categorizedAnswers!!.put("NEW_GROWTH", newGrowthItems)
            }
        }
        // fourth array
        if (oldGrowthItems.size > 0) {
            if (categorizedAnswers != null) {
                categorizedAnswers!!.put("OLD_GROWTH", oldGrowthItems)
            }
        }

        // if there are answers, add a card

        /**
         * build stayed positive card
         * Where You Stayed Positive section:
         */
        var answers = if (categorizedAnswers != null) categorizedAnswers!!["STAYED_POSITIVE"] else null

        // build result item and add to UI
        if (answers != null && answers.size > 0) {

            // With no current user, the stayed-positive card is not built at all.
            val user = DataController.getInstance().currentUser
            if (user != null) {

                // The card displays only the first pair, while answers.size is passed as the total
                // count.
                val answerTexts = ArrayList<SharedComparisonQuizAnswer>()
                answerTexts.add(answers.first())

                // latestNote comes from the first page, in distinct order, that has any notes, and
                // is that list's last element.
                var latestNote: Note? = null
                var newCount = 0
                var totalCount = 0
                var answerItem: SharedComparisonQuizAnswer
                var answerItemNotes: List<Note>

                // Notes are counted once per page: pairs with pageIds A, A, B visit A and B only.
                // If A has 3 notes and B has 2, totalCount is 5, while the answer count passed is
                // 3.
                for (item in answers.distinctBy { it.pageId }) {
                    answerItem = item
                    // Notes are looked up with the primary selection's pageId, which is the id
                    // stored on every pair.
                    answerItemNotes = DataController.getInstance().getNotesByNotableId(answerItem.pageId)
                    if (!answerItemNotes.isEmpty() && latestNote == null) {
                        latestNote = answerItemNotes.last() as Note
                    }

                    totalCount += answerItemNotes.size
                    // A note counts as new when it has no author or another author, and
                    // partnerReadAt is null. With user id 7, an unread note by 9, an unread note
                    // with no author and a note by 7 give 2.
                    val userId = user.id
                    // unread notes written by the partner
                    newCount += answerItemNotes.filter { note ->
                        (note.userId == null || note.userId != userId) && note.partnerReadAt == null
                    }.size
                }

                // Title and description resources for the stayed-positive card.
                val title = getString(R.string.where_you_stayed_positive_label)
                val subtitle = getString(R.string.where_you_stayed_positive_desc_label)

                // Unlike the other three cards, this one goes through buildComparisonCard with
                // AnswerClickCallback, not createComparisonCard. Its note counts and date are
                // passed whether or not showNotes is set.
                addComparisonCard(buildComparisonCard(user, title,
                        subtitle, !user.isPrimaryUser, !user.isPrimaryUser,
                        user.userDisplayName, user.userDisplayName,
                        getString(R.string.assessment_2_label), getString(R.string.assessment_1_label),
                        answerTexts, answers.size,
                        true, newCount, totalCount, if (latestNote != null) latestNote.createdAt else null, PositiveLabelClickListener(this@GrowthReportFragment, answers)))
            }
        }


        /**
         * build growth card
         * Where You Grew card:
         */
        answers = if (categorizedAnswers != null) categorizedAnswers!!["GROWTH"] else null

        // build result item and add to UI
        if (answers != null && answers.isNotEmpty()) {

            // As in the stayed-positive card, only the first pair is shown, and the full group
            // backs the count and the card action.
            val answerTexts = ArrayList<SharedComparisonQuizAnswer>()
            answerTexts.add(answers.first())

            // kick off card creation
            var latestNote: Note? = null
            var newCount = 0
            var totalCount = 0
            var answerItem: SharedComparisonQuizAnswer
            var answerItemNotes: List<Note>

            val user = DataController.getInstance().currentUser
            // A missing user skips this card, just as for the stayed-positive card.
            if (user != null) {

                // The distinct-page note counting and unread filter work the same way as for the
                // stayed-positive card.
                for (item in answers.distinctBy { it.pageId }) {
                    answerItem = item
                    answerItemNotes = DataController.getInstance().getNotesByNotableId(answerItem.pageId)
                    if (!answerItemNotes.isEmpty() && latestNote == null) {
                        latestNote = answerItemNotes.last() as Note
                    }

                    totalCount += answerItemNotes.size
                    val userId = user.id
                    newCount += answerItemNotes.filter { note ->
                        (note.userId == null || note.userId != userId) && note.partnerReadAt == null
                    }.size
                }

                val growthAreaTitle = getString(R.string.where_you_grew_label)
                val growthAreaDescription = getString(R.string.where_you_grew_desc_label)

                // createComparisonCard zeroes the counts and drops the date when showNotes is off.
                addComparisonCard(createComparisonCard(user,
                        growthAreaTitle, growthAreaDescription,
                        answerTexts, answers, answers.size,
                        newCount, totalCount, if (latestNote != null) latestNote.createdAt else null))
            }
        }


        /**
         * build new growth card
         * New Growth Areas card:
         */
        answers = if (categorizedAnswers != null) categorizedAnswers!!["NEW_GROWTH"] else null

        // build result item and add to UI
        if (answers != null && answers.size > 0) {

            // New growth areas are pairs where the primary selection was a STRENGTH and the
            // compared one a WEAKNESS.
            val answerTexts = ArrayList<SharedComparisonQuizAnswer>()
            answerTexts.add(answers.first())

            // kick off card creation
            var latestNote: Note? = null
            var newCount = 0
            var totalCount = 0
            var answerItem: SharedComparisonQuizAnswer
            var answerItemNotes: List<Note>

            val user = DataController.getInstance().currentUser
            if (user != null) {
                // Note totals and unread counts are taken once per distinct page, as for the other
                // cards.
                for (item in answers.distinctBy { it.pageId }) {
                    answerItem = item
                    answerItemNotes = DataController.getInstance().getNotesByNotableId(answerItem.pageId)
                    if (!answerItemNotes.isEmpty() && latestNote == null) {
                        latestNote = answerItemNotes.last() as Note
                    }

                    totalCount += answerItemNotes.size
                    val userId = user.id
                    newCount += answerItemNotes.filter { note ->
                        (note.userId == null || note.userId != userId) && note.partnerReadAt == null
                    }.size
                }

                val growthAreaTitle = getString(R.string.new_growth_areas_label)
                val growthAreaDescription = getString(R.string.new_growth_areas_description_label)

                // Card order in listLayout follows the order of these blocks: stayed positive,
                // grew, new growth and old growth.
                addComparisonCard(createComparisonCard(user,
                        growthAreaTitle, growthAreaDescription,
                        answerTexts, answers, answers.size,
                        newCount, totalCount, if (latestNote != null) latestNote.createdAt else null))
            }
        }


        /**
         * build old growth card
         * Old Growth Areas card:
         */
        answers = if (categorizedAnswers != null) categorizedAnswers!!["OLD_GROWTH"] else null

        // build result item and add to UI
        if (answers != null && answers.size > 0) {

            // Old growth areas are pairs tagged WEAKNESS in both sessions.
            val answerTexts = ArrayList<SharedComparisonQuizAnswer>()
            answerTexts.add(answers.first())

            // kick off card creation
            var latestNote: Note? = null
            var newCount = 0
            var totalCount = 0
            var answerItem: SharedComparisonQuizAnswer
            var answerItemNotes: List<Note>

            val user = DataController.getInstance().currentUser
            if (user != null) {
                // Note totals and unread counts are taken once per distinct page, as for the other
                // cards.
                for (item in answers.distinctBy { it.pageId }) {
                    answerItem = item
                    answerItemNotes = DataController.getInstance().getNotesByNotableId(answerItem.pageId)
                    if (!answerItemNotes.isEmpty() && latestNote == null) {
                        latestNote = answerItemNotes.last() as Note
                    }

                    totalCount += answerItemNotes.size
                    val userId = user.id
                    newCount += answerItemNotes.filter { note ->
                        (note.userId == null || note.userId != userId) && note.partnerReadAt == null
                    }.size
                }

                val growthAreaTitle = getString(R.string.old_growth_areas_label)
                val growthAreaDescription = getString(R.string.old_growth_areas_description_label)

                // This is the last card added, and it lands at the bottom of listLayout.
                addComparisonCard(createComparisonCard(user,
                        growthAreaTitle, growthAreaDescription,
                        answerTexts, answers, answers.size,
                        newCount, totalCount, if (latestNote != null) latestNote.createdAt else null))
            }
        }


    }


    /**
     * addComparisonCard card to view layout
     *
     * @param structuredData
     */
    fun addComparisonCard(structuredData: ComparisonAnswersCell) {

        // Without an attached context no view can be created, so the card is silently dropped.
        val context = context
        if (context != null) {
            val resultView = ComparisonAnswersView(context)
            // The cell is bound before the view is added, so the APPEARING transition runs on a
            // filled card.
            resultView.bindSection(structuredData)

            mBinding.listLayout.addView(resultView)
        }
    }


    /**
     * onFragmentShown is called here and again in onResume when the host is a SessionActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.onFragmentShown()
        }
        if (context is Activity) {
            // Any hosting Activity gets a white status bar with the light status bar style.
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }


    /**
     * First loading step after the primary session is known; on success it hands off to
     * loadComparedSessionData.
     */
    fun loadPrimarySessionData() {
        // Without a primary session the chain stops here, so no cards are built.
        if (primarySession == null) return

        val sessionId = primarySession!!.id
        // The cached quiz data is checked first, so the API is called only when it is needed.
        primaryQuizData = QuizAnswerStore.getInstance().getQuizData(sessionId)


        // if quiz data has no answers then try and load from API, else move to next step
        val noAnswers = primaryQuizData != null && (primaryQuizData!!.selectionsPerPage != null && primaryQuizData!!.selectionsPerPage.size() == 0 && primaryQuizData!!.textResponsesPerPage != null && primaryQuizData!!.textResponsesPerPage.size() == 0)
        // Empty means both per-page maps exist and have size 0. If either map is null, noAnswers
        // is false and the cached data is used as is.
        if (primaryQuizData == null || noAnswers) {

            // quiz data missing or has no data, so fetch quiz answers from API
            setLoading(true)
            QuizAnswerStore.fetchSessionQuizAnswers(sessionId, object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // The spinner is cleared before branching, so it goes away on both success and
                    // failure.
                    setLoading(false)
                    if (response != null) {

                        // The result is read back from QuizAnswerStore, not from the response
                        // object.
                        primaryQuizData = QuizAnswerStore.getInstance().getQuizData(sessionId)
                        // As below, the response can arrive after detach.
                        if (AppUtils.isContextAlive(context)) {
                            loadComparedSessionData()
                        }

                    } else {
                        // On failure the error is reported and the screen is closed, and the
                        // compared step never runs.
                        ErrorResponse.handleCommonErrors(context, error)

                        // close this screen
                        if (AppUtils.isContextAlive(activity)) {
                            activity?.onBackPressed()
                        }
                    }
                }
            })

        } else {

            // session and quiz data exist, so move onto next step of dialog
            loadComparedSessionData()
        }
    }

    /**
     * Second loading step; its success path builds the cards.
     */
    fun loadComparedSessionData() {
        // With no compared session, buildComparisonSections is never reached from this chain.
        if (comparedSession == null) return

        val sessionId = comparedSession!!.id
        comparedQuizData = QuizAnswerStore.getInstance().getQuizData(sessionId)


        // if quiz data has no answers then try and load from API, else move to next step
        val noAnswers = comparedQuizData != null && (comparedQuizData!!.selectionsPerPage != null && comparedQuizData!!.selectionsPerPage.size() == 0 && comparedQuizData!!.textResponsesPerPage != null && comparedQuizData!!.textResponsesPerPage.size() == 0)
        // The same emptiness rule as for the primary data: both maps must be present and empty
        // before a fetch is made.
        if (comparedQuizData == null || noAnswers) {

            // quiz data missing or has no data, so fetch quiz answers from API
            setLoading(true)
            QuizAnswerStore.fetchSessionQuizAnswers(sessionId, object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // The spinner is cleared before branching, just as in the primary step.
                    setLoading(false)
                    if (response != null) {

                        // The result is read back from QuizAnswerStore after the fetch, as in the
                        // primary step.
                        comparedQuizData = QuizAnswerStore.getInstance().getQuizData(sessionId)
                        // The response can arrive after detach, when getString and the views are
                        // no longer usable.
                        if (AppUtils.isContextAlive(context)) {
                            buildComparisonSections()
                        }

                    } else {
                        // A failed fetch reports the error and leaves the screen instead of
                        // showing a partial report.
                        ErrorResponse.handleCommonErrors(context, error)

                        // close this screen
                        if (AppUtils.isContextAlive(activity)) {
                            activity?.onBackPressed()
                        }
                    }
                }
            })

        } else {

            // session and quiz data exist, so move onto next step of dialog
            buildComparisonSections()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters what onResume registered, so refresh and scroll callbacks stop reaching the
        // paused fragment.
        mBinding.refreshLayout.setOnRefreshListener(null)
        mBinding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    /**
     * Kept in the companion and given the fragment explicitly, so the card listener can call it
     * with this@GrowthReportFragment.
     */
    companion object {

        /**
         * Opens the growth items comparison for the given answers
         */
        fun startGrowthItemsSession(fragment: GrowthReportFragment,
                                    title: String?, subtitle: String?, comparedAnswers: ArrayList<SharedComparisonQuizAnswer>) {

            // safety checkers
            if (fragment.activity == null || fragment.activity !is AppCompatActivity || !AppUtils.isContextAlive(fragment.activity)) {
                // Returns without navigating when the activity is missing, is not an
                // AppCompatActivity or is no longer alive.
                return
            }
            val comparisonFragment = SessionComparisonFragment()
            comparisonFragment.comparisonType = ComparisonType.GROWTH_ITEMS
            // The detail screen reuses this fragment's sessionId.
            comparisonFragment.sessionId = fragment.sessionId
            comparisonFragment.comparisonTitle = title
            comparisonFragment.comparisonSubtitle = subtitle
            // Comparison is switched off, so the detail screen only lists the given answers.
            comparisonFragment.isComparisonEnabled = false
            // The detail screen is read-only and hides notes, whatever this fragment's own
            // showNotes is.
            comparisonFragment.comparisonAnswers = comparedAnswers
            comparisonFragment.showNotes = false

            // show answers
            (fragment.activity as SessionActivity).addFragment(comparisonFragment)
            (fragment.activity as SessionActivity).onFragmentAdded()
        }
    }
}
