/*
 * Assembles the Kodein module that supplies use cases to the app's view models. It first hands its
 * own builder to DependencyModule, then declares provider bindings whose lambdas run at lookup,
 * not when the module is built. Each lambda gets its one constructor argument through instance(),
 * so a repository with no binding is only reported at lookup time, by Kodein's not-found error.
 * Kodein rejects a second binding of one type unless overriding is allowed, so none of these types
 * may also be bound through DependencyModule.
 */
package app.di3

import app.auth.SignInUseCase
import app.usecase3.GetDeviceInfoUseCase
import evbebex.FetchKeyConceptByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import app.quiz.answer2.SessionQuizAnswerListByFlagLoader
import app.quiz.answer2.SessionQuizAnswerListLoader
import app.quiz.answer2.SessionQuizAnswerPairLoader
import app.quiz.answer2.SessionQuizAnswersLoader
import app.quiz.answer2.SharedComparisonQuizAnswersLoader
import quiz.QuizAnswerQueryUseCase
import quiz.QuizAnswerUseCase
import session.usecase.FetchSessionsFromCacheUseCase
import session.usecase.GetSessionUseCase
import session.usecase.GetSessionsUseCase
import session.usecase.SessionStatusUseCase
import app.topic.GetTopicById
import app.topic.GetTopics
import app.user.usecase.CreateUserUseCase
import app.user.usecase.GetUserUseCase
import app.user.usecase.SuspendUserUseCase
import app.user.usecase.UnpairUserUseCase
import app.user.usecase.UpdateUserPreferencesUseCase
import app.user.usecase.UpdateUserProfileUseCase
import app.user.usecase.UpdateUserRecordUseCase
import app.user.usecase.UpdateUserSettingsUseCase
import workshop.WorkshopPurchaseCheck
import com.garvovel.core.domain.usecase.session.FetchAllSessionsUseCase
import com.garvovel.core.domain.usecase.session.FetchNextSessionUseCase
import com.garvovel.core.domain.usecase.session.FetchSessionByIdUseCase
import com.garvovel.core.domain.usecase.session.FetchSessionsBySeriesIdUseCase

/**
 * The module value is built once, on first access to this object, and can be imported into any DI
 * container that also binds the needed repositories.
 */
object UseCaseModules {
    // Use cases are bound as providers, so each lookup builds a new instance.
    val useCaseModule = DI.Module(name = "UseCaseModule") {
        // The application's use cases (DependencyModule binds the full set, those this module
        // bound before included); the quiz-answer ones below are bound only here.
        DependencyModule(this)

        // UseCaseProviderA2 is the factory body: each lookup resolves QuizAnswerRepository and
        // wraps it in a new QuizAnswerUseCase.
        bind<QuizAnswerUseCase>() with provider(UseCaseProviderA2)

        // UseCaseProviderB2 reads the same untagged QuizAnswerRepository binding, so both
        // quiz-answer use cases depend on that one binding.
        bind<QuizAnswerQueryUseCase>() with provider(UseCaseProviderB2)

        // The quiz-answer use cases the garvovel QuizViewModel resolves.
        bind<SessionQuizAnswerListByFlagLoader>() with provider { SessionQuizAnswerListByFlagLoader(instance()) }
        // instance() takes its requested type from the constructor parameter, so each loader asks
        // the container for whatever single dependency its constructor declares.
        bind<SessionQuizAnswerListLoader>() with provider { SessionQuizAnswerListLoader(instance()) }
        bind<SessionQuizAnswerPairLoader>() with provider { SessionQuizAnswerPairLoader(instance()) }
        bind<SessionQuizAnswersLoader>() with provider { SessionQuizAnswersLoader(instance()) }
        bind<SharedComparisonQuizAnswersLoader>() with provider { SharedComparisonQuizAnswersLoader(instance()) }

        // The session use cases the garvovel SessionViewModel resolves.
        bind<FetchAllSessionsUseCase>() with provider { FetchAllSessionsUseCase(instance()) }
        bind<FetchNextSessionUseCase>() with provider { FetchNextSessionUseCase(instance()) }
        bind<FetchSessionByIdUseCase>() with provider { FetchSessionByIdUseCase(instance()) }
        bind<FetchSessionsBySeriesIdUseCase>() with provider { FetchSessionsBySeriesIdUseCase(instance()) }



    }
}
