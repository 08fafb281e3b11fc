/*
 * Runs one learning session screen: it sets up the header variants, builds the numbered result
 * actions shown after a quiz, and decides where a session resumes once it is ready.
 * showCurrentPage clears and rebuilds resultActions on every call, and
 * shouldLockSceneBackNavigation reads that list together with the fragment in R.id.container to
 * decide whether back is blocked. onBackTargetReached turns the stored quiz answers for the
 * session into analytics user properties and then calls onSessionLoaded. The header helpers share
 * one pattern: set isLoading, fetch the header, reset it, then install a close button that calls
 * showNextPage.
 */
package com.cyletix.lasting.legacy.ui.session

import android.graphics.Color
import app.api.ApiClient
import api.ApiSettings
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment
import com.cyletix.lasting.v2.scenes.session.fragments.SessionAutoPlayFragment
import com.garvovel.lasting.R
import app.comparison2.ComparisonGuidePreviewFragment
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.email.RetreatEmailConfirmationFragment
import extensions.getColorCompat
import extensions.getDrawableCompat
import extensions.getResString
import app.logging.logTag
import data.keyconcepts.KeyConceptApi
import app.remoteconfig.RemoteConfigValues
import session.ui.SessionResultsFragment
import sessionbase.ResultActionList.ResultAction
import app.session.ui.SessionBaseActivity
import timber.log.Timber

open class SessionActivity : SessionBaseActivity() {

    /** Set when the user has confirmed leaving a comparison with unsent notes, so back goes on without asking again. */
    var skipExitDialog = false

    /**
     * Sets isLoading before fetching the header, so a missing header returns early with isLoading
     * still true. The banner uses the retreat config's colour, or black when there is no config or
     * its colour cannot be parsed.
     */
    override fun setupSkipHeader() {
        isLoading = true
        val header = getHeader() ?: return

        val backgroundColor = run {
            try {
                val config2 = RemoteConfigValues.retreatDetails
                if (config2 != null) {
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on anything else; the catch below turns that into
                    // black.
                    Color.parseColor(config2.backgroundColor)
                } else {
                    header.context.getColorCompat(R.color.black)
                }
            } catch (e: Exception) {
                Timber.tag(header.logTag())
                Timber.e(e)
                header.context.getColorCompat(R.color.black)
            }
        }

        // resetHeader runs before the back icon and close button are set, so those settings are
        // applied after the reset.
        header.resetHeader()
        // The back icon is refreshed only when the screen is not showing a single result.
        if (!viewSingleResult) {
            header.refreshBackButtonIcon()
        }

        header.run {
            setCloseButtonTextColor(R.color.white)
            setCloseButtonText(getResString(R.string.skip))
            setCloseButtonWithDefaults { showNextPage() }
            setCustomBannerTheme(backgroundColor, true)
        }
    }

    /**
     * Uses the same loading flag and early return as the skip header, but shows a forward arrow
     * that calls showNextPage on a dark blue banner.
     */
    fun setupNextHeader() {
        isLoading = true
        val header = getHeader() ?: return

        header.resetHeader()
        if (!viewSingleResult) {
            header.refreshBackButtonIcon()
        }

        val context = header.context

        header.run {
            setCloseButton(
                context.getDrawableCompat(R.drawable.ic_arrow_forward),
                { showNextPage() }
            )

            setCustomBannerTheme(context.getColorCompat(R.color.dark_blue), true)
        }
    }

    /**
     * Both lists are emptied first, so actions never build up across pages. Actions 1 to 12 are
     * added only when there is no current page or it is the quiz results page, while actions 98
     * and 99 are checked on every page.
     */
    final override fun showCurrentPage() {
        resultActions = ArrayList()
        pendingIntents = ArrayList()
        val user = dataController().currentUser
        val page = currentPage

        if (page == null || page.type == PageType.QUIZ_RESULTS) {
            // First-series path, e.g. a signed-in, unpaired user with retreat enabled gets actions
            // 1, 2, 4, 5 and 12 in that order.
            if (!editing && isFirstSeriesPage(1)) {
                addResultAction(ResultAction(1) { onClickViewResults() })
                addResultAction(ResultAction(2) {
                    isLoading = true
                    onClickCheckPrimer()
                })
                if (user != null) {
                    // Exactly one of the retreat actions is added: 4 when retreat details are
                    // enabled, otherwise 3.
                    if (RemoteConfigValues.retreatDetails?.enabled == true) {
                        addResultAction(ResultAction(4) { onClickContactRequestClick() })
                    } else {
                        addResultAction(ResultAction(3) { onClickRetreatProgramConfirmation() })
                    }

                    if (!user.isPaired) {
                        addResultAction(ResultAction(5) {
                            isLoading = true
                            onClickRequestPartner()
                        })
                    }
                }

                addResultAction(ResultAction(12) { onClickResultsToGuidesBridge() })
            } else {
                // A finished series assessment offers previous results and a retake (7, 8);
                // otherwise 1 is added only when the session asks for a results page.
                if (isSeriesAssessmentDone()) {
                    addResultAction(ResultAction(7) {
                        isLoading = true
                        onClickPrevResults()
                    })
                    addResultAction(ResultAction(8) {
                        isLoading = true
                        onClickRetakeAssessmentButton()
                    })
                } else if (session?.shouldShowResultsPage() == true) {
                    addResultAction(ResultAction(1) { onClickViewResults() })
                }

                // Null when there is no session or no seriesId; the id is converted to Long for
                // the lookup.
                val series = session?.seriesId?.let { dataController().findSeriesById(it.toLong()) }

                // Resend and previous-results actions appear only for a first assessment in a
                // series whose position is not 1.
                if (session?.isAssessment1() == true && series != null && series.position != 1) {
                    addResultAction(ResultAction(9) {
                        onClickResendResults()
                    })

                    addResultAction(ResultAction(10) {
                        isLoading = true
                        onClickPrevResults()
                    })
                }

                // This branch also ends with action 12, but here it opens the guide list request
                // with false.
                addResultAction(ResultAction(12) { onClickGuideListRequest(false) })
            }
        }

        // True when at least one of the session's key concepts is unlocked
        var unlocked = session?.keyConceptIDs?.let { keyConceptIDs ->
            val controller = dataController()
            // any returns false for an empty ID list, and IDs missing from keyConceptById count as
            // locked.
            keyConceptIDs.any { controller.keyConceptById.get(it.toInt())?.isUnlocked == true }
        } ?: false

        // Action 98 depends only on the unlocked result, so it can be added on any page type.
        if (unlocked) {
            if (session?.keyConceptIDs.isNullOrEmpty()) {
                val apiMode = ApiSettings.mode
                androidx.recyclerview.widget.RetrofitCalls.enqueue(null, ApiClient.retrofit.create(KeyConceptApi::class.java).getKeyConcepts())
            }

            addResultAction(ResultAction(98) { onClickKeyConcepts() })
        }

        // Action 99 needs every condition: not editing, a signed-in non-premium user,
        // firstTimeCompleted set, and isFirstSeriesPage(2).
        if (!editing && user != null && !user.isPremium && firstTimeCompleted && isFirstSeriesPage(2)) {
            addResultAction(ResultAction(99) {
                openComparisonGuidePreview()
            })
        }
    }

    /**
     * Acts only when there is a current user. An incomplete session jumps to the first unanswered
     * page, while a completed one opens the session fragment when it has quiz questions and
     * otherwise restarts page navigation.
     */
    final override fun onSessionReady() {
        val session = session
        val series = session?.seriesId?.let { dataController().getUserSeriesById(it.toLong()) }

        // True only when the session and the user's series are both found and the series marks
        // this session id complete.
        val sessionCompleted = session != null && series != null && series.isSessionComplete(session.id)

        val currentUser = dataController().currentUser

        if (currentUser != null) {
            if (!sessionCompleted) {
                if (sessionCompleted && session?.isLastPageResults == true) {
                    openSessionFragment()
                    return
                }

                jumpToFirstUnansweredPage()
            } else {
                session?.run {
                    if (hasQuizQuestions()) {
                        openSessionFragment()
                    } else {
                        // The index is set back to 0 so that showNextPage advances from the start
                        // of the session.
                        pageIndex = 0
                        showNextPage()
                    }
                } ?: run {
                    openSessionFragment()
                }
            }
        }
    }

    /**
     * Back is locked when there are no result actions, when pages are open out of order (count
     * above 0), or when the container holds a fragment other than the listed ones. A results
     * fragment counts as locking only while viewSingleResult is set. For example, with actions
     * present, the results fragment showing, viewSingleResult false and no out-of-order pages,
     * back is not locked.
     */
    final override val shouldLockSceneBackNavigation: Boolean
        get() {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

            return resultActions.isEmpty()
                    || (currentFragment != null
                    && (viewSingleResult && currentFragment is SessionResultsFragment || currentFragment !is SessionResultsFragment)
                    && currentFragment !is SessionAutoPlayFragment
                    && currentFragment !is ComparisonGuidePreviewFragment
                    && currentFragment !is PremiumBlockerFragment
                    && currentFragment !is RetreatEmailConfirmationFragment)
                    || outOfOrderPagesShowing > 0
        }


    /**
     * Builds a property map from the stored quiz data for the current session and tracks it.
     * onSessionLoaded is called whether or not quiz data was found.
     */
    final override fun onBackTargetReached() {

        val answers = QuizAnswerStore.getInstance()
        val quizData = answers.getQuizData(session?.id!!)

        if (quizData != null) {
            val properties = HashMap<String, Any>()
            val selections = quizData.selectionsPerPage

            // Each position is read only after a size check, so with three entries the map gets
            // parents and gender but no therapist.
            if (selections.size() != 0) {

                // Positions 1, 2 and 3 of the per-page selections feed the parents, gender and
                // therapist properties: the first selection of such a page.
                if (selections.size() > 1) {

                    val previousPages = selections.valueAt(1)?.takeIf { it.isNotEmpty() }

                    if (previousPages != null) {
                        // Only the first selection on that page is used, and it is cast to
                        // QuizItem so its title can be read.
                        val quizItem = previousPages.first() as QuizItem
                        properties["parents"] = quizItem.title
                    }

                    if (selections.size() > 2) {
                        val previousPages = selections.valueAt(2)?.takeIf { it.isNotEmpty() }

                        if (previousPages != null) {
                            val quizItem = previousPages.first() as QuizItem
                            properties["gender"] = quizItem.title
                        }
                    }

                    if (selections.size() > 3) {
                        val previousPages = selections.valueAt(3)?.takeIf { it.isNotEmpty() }

                        if (previousPages != null) {
                            val quizItem = previousPages.first() as QuizItem
                            properties["therapist"] = quizItem.title
                        }
                    }

                }

            }

            session?.run {

                // Collects the selections tagged STRENGTH; the property is their count, so three
                // strength titles give 3.
                val quizItemSelections = quizData.getSelectionsForSession(this, TagType.STRENGTH, true)

                if (quizItemSelections.titlesInOrder.isNotEmpty()) {
                    properties["mhi_first_assessment_strengths"] =
                        quizItemSelections.titlesInOrder.size.toString().toInt()
                }

                // The properties are sent whenever the session is set (an empty map sends nothing).
                getAnalytics().trackUserProperties(properties)
            }
        }

        onSessionLoaded()
    }

    /** Ends the session screen; finish() queues whatever screen comes next. */
    fun closeSession() = finish()

    /** The series-goals pages carry their own next button, so the header has no close button. */
    fun showSeriesGoalsHeader() = setupNoCloseHeader()

    /** The finish page carries its own button, so the header has no close button. */
    fun showSessionFinishHeader() = setupNoCloseHeader()

    /** The Solretor prompt closes through its own buttons, so the header has no close button. */
    fun showSolretorPromptHeader() = setupNoCloseHeader()

    /** The activate-coach page carries its own buttons, so the header has no close button. */
    fun showActivateCoachHeader() = setupNoCloseHeader()

    /** The retreat prompt shows the skip header in the retreat's colour. */
    fun showRetreatPromptHeader() = setupSkipHeader()

    /** Back works while nothing is loading. */
    override fun isBackEnabled(): Boolean = loadingCount <= 0

    /** The first session of a series completes like any other, as a first completion. */
    override fun handleFirstSessionComplete() {
        // The flag is set before handleSessionComplete runs, and showCurrentPage later checks it
        // before adding action 99.
        firstTimeCompleted = true
        handleSessionComplete()
    }

    // The shared data controller; getInstance creates it on first use and registers it on the
    // event bus
    private fun dataController(): DataController = DataController.getInstance()

    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }

}
