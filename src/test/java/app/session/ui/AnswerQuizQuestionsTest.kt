package app.session.ui

import app.quizanswers.fetch.SessionQuizAnswersFetch
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionPlayer
import com.garvovel.lasting.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import com.garvovel.lasting.Couple
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import android.view.View
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The quiz answers given in a session reach user_quiz_answers and can be read back; answers
 * the backend refused are sent later by the upload worker, which the finish page queues with WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerQuizQuestionsTest {
    @get:Rule val server = BackendRule()

    @Test
    fun answersGivenInTheSessionAreSavedAndReadBack() {
        server.signIn()
        SessionPlayer.playNextUpSession()

        // Page 12 picks its first option (121, "Eye contact"); page 13 is typed.
        val saved = server.backend.store.answers.associateBy { it.pageId }
        assertEquals(listOf(121L), saved.getValue(12L).selections)
        assertEquals(listOf(SessionPlayer.ANSWER), saved.getValue(13L).answer)

        // Read back through the use case the home tab uses for a session's answers.
        val result = get<SessionQuizAnswersFetch>(SessionQuizAnswersFetch::class.java)(1L)
        @Suppress("UNCHECKED_CAST")
        val answers = ((result as Result.Success).data as List<SessionQuizAnswer>).associateBy { it.pageId }
        assertEquals(setOf(121L), answers.getValue(12L).selections)
        assertEquals(setOf(SessionPlayer.ANSWER), answers.getValue(13L).answers)
    }

    @Test
    fun aPageThatAllowsTwoPicksTakesNoThird() {
        server.signIn()
        val player = SessionPlayer.playNextUpSession { it is app.comparison2.SessionQuizSelectionFragment }
        ProgramStart.runLooper(500)
        fun option(title: String): SessionSelectionButton {
            var v = UserTaps.find(player, title, exact = true)
            while (v !is SessionSelectionButton) v = v.parent as View
            return v
        }
        // Page 12 says "Pick up to two": each of its three options not shown as picked is tapped.
        val titles = listOf("Eye contact", "No interrupting", "Summing up")
        titles.filterNot { option(it).selected }.forEach { UserTaps.tap(player, it, exact = true) }
        assertEquals(2, titles.count { option(it).selected })
    }

    @Test
    @Config(shadows = [NamespacedJobScheduler::class])
    fun refusedAnswersAreSentByTheUploadWorker() {
        val ann = Couple.withPartnersSharedSession(server)
        val store = server.backend.store
        fun annsAnswers() = synchronized(store) { store.answers.filter { it.userId == ann.id }.associateBy { it.pageId } }
        server.backend.refused = "user_quiz_answers"
        val player = SessionPlayer.playNextUpSession()
        assertEquals(emptyMap<Long, Any>(), annsAnswers())
        server.backend.refused = null

        // The finish page's Compare answers queues the upload (5 s later): nothing is sent until the
        // system runs the job WorkManager scheduled for it.
        SessionPlayer.openComparison(player)
        ProgramStart.runLooper(6_000)
        assertEquals(emptyMap<Long, Any>(), annsAnswers())
        val started = runScheduledJobs()

        // The worker sends each answered page of the session; the job ends done (no retry asked).
        fun finished() = started.all { shadowOf(it).isJobFinished }
        val end = System.currentTimeMillis() + 10_000
        while ((annsAnswers().size < 2 || !finished()) && System.currentTimeMillis() < end) ProgramStart.runLooper(200)
        val sent = annsAnswers()
        assertEquals(listOf(121L), sent.getValue(12L).selections)
        assertEquals(listOf(SessionPlayer.ANSWER), sent.getValue(13L).answer)
        assertTrue(finished() && started.none { shadowOf(it).isRescheduleNeeded })
    }

    /**
     * The system's part on a device (the job's network constraint met): each job pending with the
     * JobScheduler starts the job service the manifest declares for it (the system refuses one that
     * is undeclared or lacks BIND_JOB_SERVICE) with the job's parameters. Returns the started services.
     */
    private fun runScheduledJobs(): List<JobService> {
        val app = ProgramStart.application
        // WorkManager schedules in its own namespace of the app's jobs (API 34+).
        val jobs = app.getSystemService(JobScheduler::class.java)!!.forNamespace(WORK_MANAGER_JOBS).allPendingJobs
        assertTrue("no job scheduled", jobs.isNotEmpty())
        return jobs.map { job ->
            val info = app.packageManager.getServiceInfo(job.service, 0)
            assertEquals(Manifest.permission.BIND_JOB_SERVICE, info.permission)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(info.name) as Class<JobService>).create().get()
            service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0,
                false, false, false, null, null, null))
            service
        }
    }

    /**
     * The system keeps one job table a namespace, so every forNamespace call for one namespace
     * reaches the same jobs (Robolectric's shadow gives each call a new, empty table).
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class NamespacedJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @field:RealObject lateinit var real: JobScheduler
        private val namespaces = HashMap<String, JobScheduler>()

        @Implementation(minSdk = 34)
        protected fun forNamespace(namespace: String): JobScheduler =
            namespaces.getOrPut(namespace) { reflector(Real::class.java, real).forNamespace(namespace) }

        @ForType(className = "android.app.JobSchedulerImpl")
        interface Real { @Direct fun forNamespace(namespace: String): JobScheduler }
    }

    private companion object {
        const val WORK_MANAGER_JOBS = "androidx.work.systemjobscheduler"
    }
}
