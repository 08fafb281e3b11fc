/*
 * Koin definition function that assembles a ClearAllDataUseCase from PreferenceStorage and ten
 * local repositories. Each one is resolved from the same scope by type alone, with no qualifier or
 * parameters, and the use case receives all eleven as named constructor arguments.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import org.koin.core.scope.Scope
import app.usecase2.ClearAllDataUseCase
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

object LocalDatabaseFactory: Function2<Scope, DefinitionParameters, Any> {
    /**
     * Kotlin evaluates these arguments in written order, so resolution runs from PreferenceStorage
     * down to WorkshopsLocalRepository. If any type has no definition reachable from the scope,
     * Koin's get throws and no use case is built, even though the types listed earlier were
     * already resolved.
     */
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = ClearAllDataUseCase(
        preferenceStorage = viewStateHolder.get<PreferenceStorage>(null, null),
        messagesLocalRepository = viewStateHolder.get<MessagesLocalRepository>(null, null),
        momentsLocalRepository = viewStateHolder.get<MomentsLocalRepository>(null, null),
        notesLocalRepository = viewStateHolder.get<NotesLocalRepository>(null, null),
        quizAnswersLocalRepository = viewStateHolder.get<QuizAnswersLocalRepository>(null, null),
        seriesLocalRepository = viewStateHolder.get<SeriesLocalRepository>(null, null),
        sessionLocalRepository = viewStateHolder.get<SessionLocalRepository>(null, null),
        userLocalRepository = viewStateHolder.get<UserLocalRepository>(null, null),
        userSeriesLocalRepository = viewStateHolder.get<UserSeriesLocalRepository>(null, null),
        userSessionLocalRepository = viewStateHolder.get<UserSessionLocalRepository>(null, null),
        workshopsLocalRepository = viewStateHolder.get<WorkshopsLocalRepository>(null, null)
    )
}
