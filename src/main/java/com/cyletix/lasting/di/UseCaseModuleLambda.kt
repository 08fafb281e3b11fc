/*
 * Registers the app's domain use cases with a Koin module so callers can have them injected by
 * type. The single object implements a plain one-argument function over Module, so it can stand
 * wherever a Module.() -> Unit declaration block is accepted; invoking it only adds definitions
 * and returns nothing. Each definition is a factory whose lambda builds the use case from
 * constructor arguments that Koin looks up through get(). No definition here holds state of its
 * own: anything the use cases share comes only from how their dependencies are defined elsewhere
 * in the Koin graph.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.domain.activity.FetchActivitiesUseCase
import com.cyletix.lasting.domain.activity.GetActivityTimestampUseCase
import com.cyletix.lasting.domain.activity.MarkActivityAsReadUseCase
import com.cyletix.lasting.domain.activity.SaveActivityTimestampUseCase
import com.cyletix.lasting.domain.auth.CreateAccountUseCase
import com.cyletix.lasting.domain.auth.EmailLoginUseCase
import com.cyletix.lasting.domain.auth.FacebookLoginUseCase
import com.cyletix.lasting.domain.auth.ForgotPasswordUseCase
import com.cyletix.lasting.domain.auth.IsUserLoggedInUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.auth.ResetPasswordUseCase
import com.cyletix.lasting.domain.coaching.FetchCoachingUseCase
import com.cyletix.lasting.domain.device.GetDeviceInfoUseCase
import com.cyletix.lasting.domain.device.SaveAdvertisingIdUseCase
import com.cyletix.lasting.domain.device.SaveDeviceIdUseCase
import com.cyletix.lasting.domain.device.UpdateDeviceUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptByIdUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import com.cyletix.lasting.domain.messages.FetchCoachingMessagesUseCase
import com.cyletix.lasting.domain.messages.FetchMessagesUseCase
import com.cyletix.lasting.domain.messages.GetDraftMessageUseCase
import com.cyletix.lasting.domain.messages.GetLastOpenedDateUseCase
import com.cyletix.lasting.domain.messages.GetLastReceivedReflectionDateUseCase
import com.cyletix.lasting.domain.messages.ReSendMessageUseCase
import com.cyletix.lasting.domain.messages.SaveDraftMessageUseCase
import com.cyletix.lasting.domain.messages.SaveLastOpenedDateUseCase
import com.cyletix.lasting.domain.messages.SaveLastReceivedReflectionDateUseCase
import com.cyletix.lasting.domain.messages.SendMessageUseCase
import com.cyletix.lasting.domain.moments.FetchMomentByIdUseCase
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase
import com.cyletix.lasting.domain.prefs.GetAccountTimestampUseCase
import com.cyletix.lasting.domain.prefs.GetFirebaseTokenUseCase
import com.cyletix.lasting.domain.prefs.GetHasShownPairingOnceUseCase
import com.cyletix.lasting.domain.prefs.SetAccountTimestampUseCase
import com.cyletix.lasting.domain.prefs.SetHasShownPairingOnceUseCase
import com.cyletix.lasting.domain.quiz_answers.FetchQuizAnswersUseCase
import com.cyletix.lasting.domain.quiz_answers.FetchSharedQuizAnswersUseCase
import com.cyletix.lasting.domain.reminders.FetchRemindersUseCase
import com.cyletix.lasting.domain.reminders.SaveUserReminderUseCase
import com.cyletix.lasting.domain.reminders.UpdateUserReminderUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.series.FetchSeriesUseCase
import com.cyletix.lasting.domain.session.FetchNextSessionUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionsUseCase
import com.cyletix.lasting.domain.user.DeleteUserUseCase
import com.cyletix.lasting.domain.user.ExportUserDataUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UnPairUserUseCase
import com.cyletix.lasting.domain.user.UpdateDailyReflectionUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.domain.user.ValidateOrganisationCodeUseCase
import com.cyletix.lasting.domain.user.ValidatePairingCodeUseCase
import com.cyletix.lasting.domain.user.ValidatePurchaseUseCase
import com.cyletix.lasting.domain.user.ValidateSubscriptionCodeUseCase
import com.cyletix.lasting.domain.user_series.AddUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.CompleteUserSessionUseCase
import com.cyletix.lasting.domain.user_series.FetchPartnerUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.RemoveUserSeriesUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionByIdUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionComparisonsUseCase
import com.cyletix.lasting.domain.user_session.MarkUserSessionStartedUseCase
import com.cyletix.lasting.domain.user_session.ShareUserSessionUseCase
import com.cyletix.lasting.domain.user_session.UnShareUserSessionUseCase

import org.koin.core.module.Module

/**
 * Implementing Function1 instead of writing a lambda inline gives the declaration block a name and
 * a single instance. In Kotlin, a value of type (Module) -> Unit is interchangeable with Module.()
 * -> Unit, the shape Koin's module builder takes. Being internal, it is visible only inside its
 * own compilation module.
 */
internal object UseCaseModuleLambda : Function1<Module, Unit> {
    // Declares every use case as a factory definition directly on the given module
    override fun invoke(module: Module) {
        // with makes the module the receiver, so factory and the get() calls inside each lambda
        // bind to this module and to the scope that later runs the lambda, without naming either.
        with(module) {
            // A factory definition hands out a fresh instance on every request, so two callers
            // asking for the same use case never get the same object. The lambda body runs at
            // resolution time, not when invoke is called.
            factory { GetHasShownPairingOnceUseCase(get()) }
            factory { SetHasShownPairingOnceUseCase(get()) }
            factory { GetFirebaseTokenUseCase(get()) }
            factory { GetAccountTimestampUseCase(get()) }
            factory { SetAccountTimestampUseCase(get()) }
            // Each get() infers the wanted type from the constructor parameter in that position.
            // The number and order of get() calls must therefore match the constructor; here two
            // parameters mean two lookups, possibly of different types.
            factory { FetchActivitiesUseCase(get(), get()) }
            factory { GetActivityTimestampUseCase(get()) }
            factory { MarkActivityAsReadUseCase(get()) }
            factory { SaveActivityTimestampUseCase(get()) }
            factory { IsUserLoggedInUseCase(get()) }
            // When a constructor gains or loses a parameter, the matching line here has to change
            // too. The compiler catches a wrong argument count, but a parameter type with no
            // definition in the loaded modules only fails when Koin first tries to build this use
            // case.
            factory { CreateAccountUseCase(get(), get(), get()) }
            factory { EmailLoginUseCase(get(), get(), get()) }
            factory { FacebookLoginUseCase(get(), get(), get()) }
            factory { ForgotPasswordUseCase(get(), get()) }
            factory { ResetPasswordUseCase(get()) }
            factory { LogoutUseCase(get()) }
            factory { FetchCoachingUseCase(get()) }
            factory { SaveAdvertisingIdUseCase(get()) }
            factory { SaveDeviceIdUseCase(get()) }
            // Line order is not significant: lookups are deferred until a use case is requested,
            // so a definition may depend on types registered later in this block or in other
            // modules, as long as all are loaded before resolution.
            factory { UpdateDeviceUseCase(get(), get(), get()) }
            factory { GetDeviceInfoUseCase(get()) }
            factory { FetchKeyConceptByIdUseCase(get(), get()) }
            factory { FetchKeyConceptsUseCase(get(), get()) }
            factory { FetchCoachingMessagesUseCase(get()) }
            factory { FetchMessagesUseCase(get(), get()) }
            factory { GetDraftMessageUseCase(get()) }
            factory { GetLastOpenedDateUseCase(get()) }
            factory { GetLastReceivedReflectionDateUseCase(get()) }
            factory { ReSendMessageUseCase(get()) }
            factory { SaveDraftMessageUseCase(get()) }
            factory { SaveLastOpenedDateUseCase(get()) }
            factory { SaveLastReceivedReflectionDateUseCase(get()) }
            factory { SendMessageUseCase(get()) }
            factory { FetchMomentByIdUseCase(get(), get()) }
            factory { FetchMomentsUseCase(get(), get()) }
            factory { FetchQuizAnswersUseCase(get()) }
            factory { FetchSharedQuizAnswersUseCase(get()) }
            factory { FetchRemindersUseCase(get(), get()) }
            factory { SaveUserReminderUseCase(get(), get()) }
            factory { UpdateUserReminderUseCase(get(), get()) }
            // Since each request builds a new object, a dependency received through get() is
            // shared between callers only if that dependency is itself defined with a shared scope
            // such as single; a factory here adds no sharing.
            factory { FetchSeriesByIdUseCase(get(), get(), get()) }
            factory { FetchSeriesUseCase(get(), get()) }
            factory { FetchNextSessionUseCase(get()) }
            factory { FetchSessionByIdUseCase(get(), get()) }
            factory { FetchSessionsUseCase(get()) }
            factory { DeleteUserUseCase(get(), get()) }
            factory { ExportUserDataUseCase(get()) }
            factory { FetchUserUseCase(get(), get()) }
            factory { UpdateDailyReflectionUseCase(get(), get(), get()) }
            factory { UpdatePartnerDetailsUseCase(get(), get(), get()) }
            factory { UpdatePartnerNotificationsUseCase(get(), get(), get()) }
            factory { ValidateSubscriptionCodeUseCase(get(), get(), get()) }
            factory { ValidatePairingCodeUseCase(get(), get(), get()) }
            factory { ValidatePurchaseUseCase(get(), get(), get()) }
            // The get() calls pass no qualifier and no parameters, so each matches by type alone.
            // Every value these use cases need at call time has to reach them through their
            // methods, not their constructors.
            factory { ValidateOrganisationCodeUseCase(get()) }
            factory { UnPairUserUseCase(get(), get()) }
            factory { AddUserSeriesUseCase(get(), get()) }
            factory { CompleteUserSessionUseCase(get()) }
            factory { FetchUserSeriesUseCase(get(), get()) }
            factory { FetchPartnerUserSeriesUseCase(get(), get()) }
            factory { RemoveUserSeriesUseCase(get(), get()) }
            factory { FetchUserSessionByIdUseCase(get(), get()) }
            factory { FetchUserSessionComparisonsUseCase(get(), get()) }
            factory { MarkUserSessionStartedUseCase(get(), get()) }
            factory { ShareUserSessionUseCase(get()) }
            // This is the last definition added; once invoke returns, the module holds all of
            // them, but none has been built yet.
            factory { UnShareUserSessionUseCase(get()) }
        }
    }
}
