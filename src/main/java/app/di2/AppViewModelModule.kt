/*
 * Builds a Koin module that maps each listed screen view model class to a definition value, so a
 * screen asks Koin for its view model by type instead of constructing it. Each definition receives
 * the resolving Scope and the lookup's DefinitionParameters and returns a new instance. Koin then
 * keeps that instance in the requesting owner's ViewModelStore, so one owner reuses it across
 * configuration changes.
 */
package app.di2

import com.cyletix.lasting.retreat.vm.RetreatEmailConfirmationViewModel
import com.cyletix.lasting.retreat.vm.RetreatViewModel
import com.cyletix.lasting.v2.scenes.key_concepts.vm.KeyConceptViewModel
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptSettingsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Because the module is held in an object, it is built once, the first time viewModelModule is
 * read, and that same Module is returned afterwards.
 */
object AppViewModelModule {
    val viewModelModule = module {
        // Koin keys each entry by the type argument, so adding a second definition for a class
        // already listed here would conflict with the existing one.
        viewModel<SplashViewModel>(definition = SplashViewModelDef)
        viewModel<LoginViewModel>(definition = LoginViewModelDef)

        viewModel<CreateAccountViewModel>(definition = CreateAccountViewModelFactory)

        viewModel<OnboardingPairedViewModel>(definition = OnboardingPairedViewModelFactory)

        viewModel<OnboardingPartnerInviteViewModel>(definition = OnboardingPartnerInviteViewModelFactory)

        viewModel<PartnerInviteViewModel>(definition = PartnerInviteViewModelFactory)

        viewModel<PartnerPairViewModel>(definition = PartnerPairViewModelDef)
        viewModel<PartnerPairedViewModel>(definition = PartnerPairedViewModelDef)
        viewModel<RetreatViewModel>(definition = RetreatViewModelDef)
        viewModel<RetreatEmailConfirmationViewModel>(definition = RetreatEmailConfirmationViewModelFactory)

        viewModel<MainViewModel>(definition = MainViewModelDefinition)

        viewModel<HomeViewModel>(definition = HomeViewModelDefinition)
        viewModel<ActivityFeedViewModel>(definition = ActivityFeedViewModelDefinition)
        // This class comes from a different package than the ActivityFeedViewModel registered just
        // above, so the two get separate entries and each caller receives the class it names.
        viewModel<com.garvovel.core.viewModel.ActivityFeedViewModel>(definition = EmptyActivityFeedViewModelDefinition)
        viewModel<KeyConceptSettingsViewModel>(definition = KeyConceptSettingsViewModelDefinition)
        viewModel<ProfileNamesViewModel>(definition = ProfileNamesViewModelDefinition)
        viewModel<KeyConceptListViewModel>(definition = KeyConceptListViewModelDefinition)
        viewModel<KeyConceptViewModel>(definition = KeyConceptViewModelDef)
        viewModel<MomentDetailViewModel>(definition = MomentDetailViewModelDef)
        viewModel<MyAccountViewModel>(definition = MyAccountViewModelDef)
        viewModel<SessionAutoPlayViewModel>(definition = SessionAutoPlayViewModelDef)
    }
}
