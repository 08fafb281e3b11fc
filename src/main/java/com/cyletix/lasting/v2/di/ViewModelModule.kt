/*
 * Declares the Koin module that maps each screen view model to its factory object, so resolution
 * of every dependency is deferred until Android asks for that view model.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registra todos los ViewModel en Koin.
 * Cada dependencia se resuelve desde el scope con scope.get(...).
 */
val viewModelModule = module {
    // viewModel<T> keeps instances in Android's ViewModel store, so the factory runs once per
    // owner and the instance survives configuration changes; declaration order here has no effect
    // because lookups happen at creation.
    viewModel<SplashViewModel>(definition = SplashViewModelFactory)
    viewModel<PartnerInviteViewModel>(definition = PartnerInviteViewModelFactory)
    viewModel<SessionIntroViewModel>(definition = SessionIntroViewModelFactory)
    viewModel<PartnerPairViewModel>(definition = PartnerPairViewModelFactory)
    viewModel<PartnerPairedViewModel>(definition = PartnerPairedViewModelFactory)
    viewModel<PremiumViewModel>(definition = PremiumViewModelFactory)
    viewModel<HomeViewModel>(definition = HomeViewModelFactory)
}
