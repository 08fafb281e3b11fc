package app.di3

import app.auth.SignInUseCase
import app.usecase3.GetDeviceInfoUseCase
import evbebex.FetchEvbeBexByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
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

object UseCaseModules {
    // Use cases are bound as providers, so each lookup builds a new instance.
    val useCaseModule = DI.Module(name = "UseCaseModule") {
        // The application's use cases (DependencyModule binds the full set, those this module
        // bound before included); the ones below are bound only here.
        DependencyModule(this)

        // Each type is bound once; Kodein rejects a second binding of the same type in one container
        // unless overriding is allowed.
        bind<QuizAnswerUseCase>() with provider(UseCaseProviderA2)

        bind<QuizAnswerQueryUseCase>() with provider(UseCaseProviderB2)

        // Repositories are resolved only when a use case is retrieved, so a missing repository binding
        // fails at that lookup, not when this module loads.

        bind<FetchKeyConceptsUseCase>() with provider(UseCaseProviderD0)

        bind<FetchEvbeBexByIdUseCase>() with provider(UseCaseProviderE0)

        // Nothing here is cached, so any state a use case holds lasts only as long as its caller keeps
        // that instance.

    }
}
