/*
 * Wipes the app's stored state in one synchronous call: first the preference storage, then each of
 * the ten local repositories passed in, through its clearData. No step uses another's result. A
 * repository that is not injected here and called in execute keeps its data.
 */
package app.usecase2

import app.prefs.PreferenceStorage
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.notes.NotesLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository

/**
 * Every dependency is constructor-injected, so a new local data store needs both a parameter and a
 * clearData line below.
 */
class ClearAllDataUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val messagesLocalRepository: MessagesLocalRepository,
    private val momentsLocalRepository: MomentsLocalRepository,
    private val notesLocalRepository: NotesLocalRepository,
    private val quizAnswersLocalRepository: QuizAnswersLocalRepository,
    private val seriesLocalRepository: SeriesLocalRepository,
    private val sessionLocalRepository: SessionLocalRepository,
    private val userLocalRepository: UserLocalRepository,
    private val userSeriesLocalRepository: UserSeriesLocalRepository,
    private val userSessionLocalRepository: UserSessionLocalRepository,
    private val workshopsLocalRepository: WorkshopsLocalRepository,
    ) : SingleShotUseCase<Unit, Unit>() {

    override fun execute(params: Unit) {
        // Preferences are cleared first. This is the store that CheckSessionUseCase reads the user
        // and auth token from.
        preferenceStorage.clearPreferences()
        messagesLocalRepository.clearData()
        momentsLocalRepository.clearData()
        notesLocalRepository.clearData()
        quizAnswersLocalRepository.clearData()
        seriesLocalRepository.clearData()
        sessionLocalRepository.clearData()
        userLocalRepository.clearData()
        userSeriesLocalRepository.clearData()
        userSessionLocalRepository.clearData()
        // Calls run in sequence, so an exception from any clearData stops every call after it and
        // leaves those stores untouched.
        workshopsLocalRepository.clearData()
    }
}
