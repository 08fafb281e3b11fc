package app.di2

import app.activity2.GetActivitiesUseCase
import app.usecase2.CheckSessionUseCase
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import di.config.AppDiModule
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The Application of the manifest starts Koin with AllModules (CommonApplication -> KoinStartup);
 * the view models and use cases of the splash, sign-in and main screens resolve from it, and the
 * splash's Kodein use case from AppDiModule.
 */
@RunWith(RobolectricTestRunner::class)
class StartModulesTest {
    @Test
    fun theStartResolvesTheSplashSignInAndMainViewModels() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<CheckSessionUseCase>())
        assertNotNull(koin.get<SplashViewModel>())
        assertNotNull(koin.get<LoginViewModel>())
        assertNotNull(koin.get<CreateAccountViewModel>())
        assertNotNull(koin.get<ForgotPasswordViewModel>())
        assertNotNull(koin.get<MagicLinkViewModel>())
        assertNotNull(koin.get<MainViewModel>())
        assertNotNull(koin.get<HomeViewModel>())
        assertNotNull(AppDiModule.diContainer.direct.instance<GetActivitiesUseCase>())
    }
}
