/*
 * Registers thirty-seven view model types with Koin and pairs each type with a definition object
 * that builds its instances. Each definition is a function of the resolving Scope and the
 * DefinitionParameters. The ones in this package pull their dependencies from the scope. The
 * resulting module is one entry in AllModules.modules, and Koin can resolve these types once that
 * list, or this module alone, has been loaded.
 */
package app.di2

import com.cyletix.lasting.v2.common.vm.TrackingViewModel
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import com.cyletix.lasting.v2.di.NotificationViewModelDefinition
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The lambda runs when this top-level property is first read. It only records definitions and
 * calls none of them, so no view model or dependency is created here.
 */
val viewModelModule = module {
    // The explicit type argument is the key that callers resolve by, and the definition only has
    // to return that type. An object typed (Scope, DefinitionParameters) -> T fits because Kotlin
    // accepts it where Koin expects its receiver-style definition function.
    viewModel<OrganisationCodeViewModel>(definition = OrganisationCodeViewModelDefinition)
    viewModel<ForgotPasswordViewModel>(definition = ForgotPasswordViewModelDef)
    viewModel<MagicLinkViewModel>(definition = MagicLinkViewModelFactory)
    viewModel<WelcomeViewModel>(definition = WelcomeViewModelDef)
    viewModel<OnboardingIntroViewModel>(definition = OnboardingIntroViewModelDef)
    viewModel<OnboardingWelcomeViewModel>(definition = OnboardingWelcomeViewModelDef)
    viewModel<PremiumViewModel>(definition = PremiumViewModelDef)
    viewModel<SessionIntroViewModel>(definition = SessionIntroViewModelDefinition)
    viewModel<OnboardingWebViewModel>(definition = OnboardingWebViewModelDefinition)
    viewModel<OnboardingWebWelcomeViewModel>(definition = OnboardingWebWelcomeViewModelFactory)
    viewModel<OnboardingWebRecommendationsViewModel>(definition = OnboardingWebRecommendationsViewModelFactory)
    viewModel<OnboardingWebWorkshopsViewModel>(definition = OnboardingWebWorkshopsViewModelFactory)
    viewModel<SeriesDetailViewModel>(definition = SeriesDetailViewModelFactory)

    // Each type appears once in this module, so lookups here do not depend on order; the blank
    // lines only group related screens.
    viewModel<ResetPasswordViewModel>(definition = ResetPasswordViewModelDef)

    viewModel<WorkshopInfoViewModel>(definition = WorkshopInfoViewModelDef)
    viewModel<WorkshopSectionsViewModel>(definition = WorkshopSectionsViewModelDef)
    viewModel<WorkshopDetailViewModel>(definition = WorkshopDetailViewModelDef)

    viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition)
    viewModel<NotificationRemindersViewModel>(definition = NotificationRemindersViewModelDefinition)
    // The other definitions are unqualified names that resolve in this package, but this one is
    // imported from com.cyletix.lasting.v2.di.
    viewModel<NotificationViewModel>(definition = NotificationViewModelDefinition)

    // These three definitions are this package's factory objects. Each call resolves its use cases
    // and AnalyticsTracker from the scope and ignores the parameters, so a screen can request them
    // without passing arguments.
    viewModel<SubscriptionViewModel>(definition = SubscriptionViewModelFactory)
    viewModel<NameViewModel>(definition = NameViewModelFactory)
    // EmailViewModelFactory is internal, which is enough here because this module sits in the same
    // compilation module.
    viewModel<EmailViewModel>(definition = EmailViewModelFactory)
    viewModel<ChangePasswordViewModel>(definition = ChangePasswordViewModelDefinition)
    viewModel<MyDataViewModel>(definition = MyDataViewModelDefinition)
    viewModel<DeleteAccountViewModel>(definition = DeleteAccountViewModelDefinition)

    viewModel<TrackingViewModel>(definition = TrackingViewModelDefinition)

    viewModel<SessionWorkshopsViewModel>(definition = SessionWorkshopsViewModelDefinition)
    viewModel<SessionResultsViewModel>(definition = SessionResultsViewModelDefinition)
    // A view model is built through its definition only when the requesting ViewModelStoreOwner
    // has none stored for that type. Later requests from the same owner get the instance it
    // already holds.
    viewModel<ExploreViewModel>(definition = ExploreViewModelDef)
    viewModel<ExploreFilterViewModel>(definition = ExploreFilterViewModelDef)
    viewModel<ExploreSeriesListViewModel>(definition = ExploreSeriesListViewModelDef)
    viewModel<ExploreMeditationsListViewModel>(definition = ExploreMeditationsListViewModelDef)
    viewModel<ExploreLiveClassesListViewModel>(definition = ExploreLiveClassesListViewModelDef)
    viewModel<ExploreOnDemandClassesListViewModel>(definition = ExploreOnDemandClassesListViewModelDef)
    viewModel<ExploreMyClassesListViewModel>(definition = ExploreMyClassesListViewModelFactory)
    // A dependency that is absent from the loaded modules shows up as a Koin resolution error only
    // when this view model, or any other here, is first requested, not when the module is built.
    viewModel<ExploreFeaturedClassesListViewModel>(definition = ExploreFeaturedClassesListViewModelFactory)
}
