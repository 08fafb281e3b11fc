/*
 * Runs a coaching session screen: it fetches the current session, marks it opened if it was not,
 * may show up to three intro pages, then shows a quiz or content fragment for each session page in
 * list order. Quiz choices collect in quizAnswers, one per page; after the last page they are
 * posted, the session is marked completed and the activity finishes. pageCounter (index of the
 * next session page) and introPageCounter (intro pages shown so far) are shared by the forward,
 * back and restore paths, which keep them in step with the fragment on screen. After recreation
 * the session is fetched again and the visible fragment rebound.
 */
package com.cyletix.lasting.legacy.ui.reminders

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.recyclerview.widget.q_2
import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.handlers.BaseHandler
import app.api.ApiClient
import app.api.CoachingApi
import app.ui.base2.BaseActivity
import app.coach.CoachContentFragment
import app.coach.CoachIntroFragment
import app.coach.CoachPageFragment
import app.coach.CoachQuizFragment
import coachingapi.CoachingService
import com.cyletix.lasting.data.coaching.CoachPageType
import com.cyletix.lasting.data.coaching.CoachQuizItem
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.converter.CoachingConverter
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.legacy.model.events.BadgeCountEvent
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import app.controller.DataController
import app.controller.ReminderManager
import org.greenrobot.eventbus.EventBus
import java.util.Date
import userremote.UserApiService

class CoachActivity : BaseActivity() {
    // region --- Properties ---
    private var introPageCounter: Int = 0
    /**
     * Index of the next session page to show; a value of n means pages 0..n-1 have been shown, so
     * the page on screen is n-1.
     */
    @JvmField var pageCounter: Int = 0
    @JvmField var coachingSession: CoachingSession? = null
    /**
     * Keyed by coaching page id, so a second choice on the same page replaces the first.
     */
    val quizAnswers = SparseArray<CoachQuizItem>()
    // endregion

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        introPageCounter = savedInstanceState.getInt("introPageCounter")
        pageCounter = savedInstanceState.getInt("pageCounter")
        // Bundle.getLong gives 0 when no session was saved, so that case finishes unless the
        // fetched session's id is 0.
        val savedSessionId = savedInstanceState.getLong("coachSession.id")
        showProgress(true)
        // onCreate skips its own fetch whenever a saved state exists, so this is the only load
        // after recreation.
        CoachingApi.fetchCoaching(object : WebserviceResponseHandlerNew {
            override fun handleResponse(data: BaseResponse?, error: ErrorResponse?) {
                if (data != null) {
                    coachingSession = CoachingConverter.fromResponse(data as CoachingResponse)
                    // A different session from the server closes the screen rather than show
                    // another session's pages under the restored counters.
                    if (coachingSession == null || savedSessionId != coachingSession!!.id) {
                        finish()
                        return
                    }
                    hideProgress()
                    val fragment = supportFragmentManager.findFragmentById(containerId)
                    if (fragment != null) {
                        // pageCounter points at the next page to show, so the page on screen is
                        // one lower. Both counters are stepped back to bind it, then restored,
                        // except the intro counter, which already names the intro page on screen.
                        pageCounter--
                        if (fragment !is CoachIntroFragment) introPageCounter--
                        var id_ = -1L
                        // Example: with pages 0..2 shown, pageCounter 3 steps back to 2 and binds
                        // page 2; with only intro pages shown it steps to -1 and id_ stays -1,
                        // which binds no session page.
                        if (coachingSession!!.pages != null && pageCounter in 0 until coachingSession!!.pages!!.size) {
                            val pageItem = coachingSession?.pages?.get(pageCounter)
                            id_ = pageItem?.id ?: -1L
                        }
                        if (fragment is CoachPageFragment) {
                            bindPageToFragment(fragment, id_)
                        }
                        pageCounter++
                        if (fragment !is CoachIntroFragment) introPageCounter++
                    }
                } else {
                    // On a failed fetch the shared error handling runs and the screen closes.
                    ErrorResponse.handleCommonErrors(getAppServices(), error)
                    finish()
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("introPageCounter", introPageCounter)
        outState.putInt("pageCounter", pageCounter)
        if (coachingSession != null) outState.putLong("coachSession.id", coachingSession!!.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetches only on a fresh start; on recreation onRestoreInstanceState does the loading
        // instead.
        if (coachingSession == null && savedInstanceState == null) {
            showProgress(true)
            CoachingApi.fetchCoaching(object : WebserviceResponseHandlerNew {
                override fun handleResponse(data: BaseResponse?, error: ErrorResponse?) {
                    hideProgress()
                    if (data != null) {
                        coachingSession = CoachingConverter.fromResponse(data as CoachingResponse)
                        // Only a session not yet opened is marked opened.
                        if (coachingSession != null && !coachingSession!!.isOpened) {
                            coachingSession?.id?.let {
                                q_2.f(null, ApiClient.retrofit.create(CoachingService::class.java).markCoachingSessionOpened(it))
                            }
                        }
                        val user = DataController.getInstance().currentUser
                        // With the intro due, the first intro page is shown and the user is
                        // persisted; otherwise the first session page is shown.
                        if (user != null && user.shouldShowCoachIntro()) {
                            showNextIntroPage()
                            DataController.getInstance().persistUser()
                        } else {
                            showNextPage()
                        }
                    } else {
                        ErrorResponse.handleCommonErrors(getAppServices(), error)
                        finish()
                        return
                    }
                }
            })
        }
    }

    /**
     * Marks the session completed on the server; on success it counts the session for the user
     * once, clears the daily reflection reminder when the user may no longer view sessions, posts
     * a BadgeCountEvent and finishes. On failure the common error handling runs and the screen
     * stays open.
     */
    private fun completeCoachingSession() {
        showProgress(false)
        coachingSession?.let { session ->
            val handler = object : WebserviceResponseHandlerNew {
                override fun handleResponse(data: BaseResponse?, error: ErrorResponse?) {
                    hideProgress()
                    if (data != null) {
                        // A session already marked completed is not counted again, for example
                        // when a finished session is gone through a second time.
                        if (this@CoachActivity.coachingSession != null && !this@CoachActivity.coachingSession!!.isCompleted) {
                            val currentUser = DataController.getInstance().currentUser
                            if (currentUser != null) {
                                currentUser.numberOfCoachSessionsComplete++
                                DataController.getInstance().persistUser()
                                if (!currentUser.isAllowedToViewCoachSession) { //clear reminder time
                                    val userRem = ReminderManager.DailyReflectionFactory.create()?.userReminder
                                    if (userRem != null) {
                                        // The reminder is cleared locally (no time, no cadence,
                                        // inactive) and the server is sent an update request built
                                        // with null.
                                        userRem.time = null
                                        userRem.cadence = null
                                        userRem.active = false
                                        q_2.f(null, ApiClient.retrofit.create(UserApiService::class.java)
                                                .updateDailyReflectionAt(currentUser.id,
                                                        UpdateDailyReflectionRequest(UpdateDailyReflectionRequest.UserUpdate(null))))
                                    }
                                }
                            }
                        }
                        EventBus.getDefault().post(BadgeCountEvent())
                        exitAnim = R.anim.slide_out
                        enterAnim = R.anim.enter_from_left
                        finish()
                    } else {
                        ErrorResponse.handleCommonErrors(this@CoachActivity, error)
                    }
                }
            }
            ApiClient.retrofit.create(CoachingService::class.java).markCoachingSessionCompleted(session.id)
                    .enqueue(BaseHandler.getDefaultCallbackNew(handler))
        }
    }

    fun showNextIntroPage() {
        // introPageCounter is raised before binding, so the three intro fragments see 1, 2 and 3;
        // a fourth call, with the counter at 3, moves on to the session pages.
        if (introPageCounter >= 3) {
            showNextPage() //finished with intro pages
            return
        } else introPageCounter++
        val fragment = CoachIntroFragment()
        bindPageToFragment(fragment, -1)
        addFragment(fragment)
    }

    fun showNextPage() {
        // A null page list counts as zero pages, so such a session goes straight to submitting
        // answers.
        if (pageCounter < if (coachingSession?.pages != null) coachingSession?.pages!!.size else 0) {
            val coachPage = coachingSession?.pages?.get(pageCounter)
            if (coachPage != null) {
                var fragment: CoachPageFragment? = null
                if (coachPage.type == CoachPageType.QUIZ_COACHING_PAGES) {
                    fragment = CoachQuizFragment()
                } else {
                    fragment = CoachContentFragment()
                }
                fragment.coachPage = coachPage
                //need to show the next page
                addFragment(fragment, true, "" + coachPage.id, true, false)
                // The counter advances only after a page is added; a null entry leaves it
                // unchanged.
                pageCounter++
            }
        } else { //we are done with the data...send the data to the server
            quizAnswers?.let { answersById ->
                val answers: ArrayList<CoachQuizItem> = arrayListOf()
                // Answers are copied in ascending page-id order, the SparseArray's key order.
                for(i in 0 until answersById.size()){ answers.add(answersById.valueAt(i))}
                showProgress(false)
                // A loaded session is required here; the !! throws when coachingSession is null.
                val sessionId = coachingSession?.id!!
                val handler = object : WebserviceResponseHandlerNew {
                    override fun handleResponse(data: BaseResponse?, error: ErrorResponse?) {
                        // Completion follows whether saving the answers succeeded or failed, since
                        // neither data nor error is checked.
                        completeCoachingSession()
                    }
                }
                val dateTimeString = Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'")
                // If formatting returns null, no answers are sent and completeCoachingSession is
                // never reached.
                if (dateTimeString != null) {
                    val request = SaveCoachingAnswersRequest(sessionId,
                            dateTimeString,
                            answers.map { it.id })
                    ApiClient.retrofit.create(CoachingService::class.java).saveCoachingAnswers(sessionId, request)
                            .enqueue(BaseHandler.getDefaultCallbackNew(handler))
                }
                Unit
            } ?: completeCoachingSession()
        }
    }

    /** Records the chosen item as its page's answer (one a page) and redraws the quiz buttons. */
    fun updateQuizAnswer(quizItem: CoachQuizItem) {
        // Example: an item with coachingPageId 12 is stored at key 12; an item without a page id
        // uses its own id, and the Long key is cut to Int.
        quizAnswers.put((quizItem.coachingPageId ?: quizItem.id).toInt(), quizItem)
        (supportFragmentManager.findFragmentById(containerId) as? CoachQuizFragment)?.populateQuizItems()
    }

    /** Whether the quiz item with this id is among the recorded answers (legacy quiz pages). */
    fun checkSelectionAnswers(quizId: Int): Boolean =
        (0 until quizAnswers.size()).any { quizAnswers.valueAt(it).id == quizId.toLong() }

    /** Records a legacy quiz item as its page's answer. */
    fun quizAnswerSelected(quiz: com.cyletix.lasting.legacy.model.CoachQuizItem) = updateQuizAnswer(CoachQuizItem(quiz.id.toLong(),
            quiz.type?.let { CoachPageType.fromValue(it) }, quiz.title, quiz.coachPageID.toLong(), quiz.position, quiz.nextPageID.toLong()))

    /**
     * Looks the page up by id; an id of -1 normally matches none, which leaves content and quiz
     * fragments as they are, while intro fragments take their text from introPageCounter, not from
     * the page.
     */
    private fun bindPageToFragment(coachingFragment: CoachPageFragment, pageId: Long) {
        val page = coachingSession?.pages?.firstOrNull { coachPage -> coachPage.id == pageId }
        if (coachingFragment is CoachContentFragment) {
            page?.let {
                coachingFragment.coachPage = page
                coachingFragment.mBinding.coachPage = page
            }
        } else if (coachingFragment is CoachQuizFragment) {
            page?.let {
                coachingFragment.coachPage = page
                coachingFragment.mBinding.titleView.text = page.content
                coachingFragment.populateQuizItems()
            }
        } else if (coachingFragment is CoachIntroFragment) {
            var content: String?
            var subtitle: String?
            var nextButtonText = getString(R.string.next)
            // Example: counter 3 gives the third text and the start label in place of next; any
            // value outside 1..3 gives empty texts.
            when (introPageCounter) {
                1 -> {
                    content = getString(R.string.coach_intro_1)
                    subtitle = getString(R.string.coach_intro_subtitle_1)
                }
                2 -> {
                    content = getString(R.string.coach_intro_2)
                    subtitle = getString(R.string.coach_intro_subtitle_2)
                }
                3 -> {
                    content = getString(R.string.coach_intro_3)
                    subtitle = getString(R.string.coach_intro_subtitle_3)
                    nextButtonText = getString(R.string.start)
                }
                else -> {
                    content = ""
                    subtitle = ""
                }
            }
            coachingFragment.content = content
            coachingFragment.subtitle = subtitle
            coachingFragment.nextButtonText = nextButtonText
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The session page counter steps back first; the intro counter only once no session page
        // remains.
        if (pageCounter > 0) pageCounter--
        else if (introPageCounter > 0) introPageCounter--
        val fragment = supportFragmentManager.findFragmentById(containerId)
        if (fragment is CoachPageFragment) {
            // Example: with pages 0 and 1 shown, back lowers pageCounter from 2 to 1, so page 0,
            // now on screen, is rebound.
            val pagePosition = pageCounter - 1
            var id_: Long = -1
            if (pagePosition >= 0 && coachingSession?.pages != null && pagePosition < coachingSession?.pages!!.size) {
                val pageItem = coachingSession?.pages?.get(pagePosition)
                id_ = pageItem?.id ?: -1L
            }
            bindPageToFragment(fragment, id_)
        }
    }

    override fun finish() {
        val targetsTask = isTaskRoot
        // When this is the task's only activity, MainActivity is started first so the task keeps a
        // screen once this one closes; a negative request code means no result comes back.
        if (targetsTask) {
            val intent = Intent(this, MainActivity::class.java)
            IntentSetupAction.invoke(intent)
            intent.data = null
            startActivityForResult(intent, -1, null)
        }
        super.finish()
        // Called after super.finish so this transition applies to the close.
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }
}
