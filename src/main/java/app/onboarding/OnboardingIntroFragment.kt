/*
 * Runs the onboarding intro screen, laid out from the premium-bought layout, on top of the
 * inherited premium fragment. onViewReady registers the intro view model as a lifecycle observer,
 * copies the partner-premium flag from the arguments into the inherited view model, and hands both
 * view models to the binding. A continue click scans the user's series and either refreshes the
 * router or loads foundation series and routes to the session intro.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.databinding.OnboardingIntroBinding2
import app.navigation.OnboardingRouter2
import app.analytics2.AnalyticsValue
import ui.header.HeaderCell
import premium.ui2.BasePremiumFragment
import util.TextFormatter

/**
 * Onboarding screen shown once premium has been bought.
 */
abstract class OnboardingIntroFragment : BasePremiumFragment<OnboardingRouter2, OnboardingIntroBinding2>() {

    final override val isOnboardingWelcome: Boolean
        get() = true

    private val introViewModel by viewModel<OnboardingIntroViewModel>()

    final override fun getLayoutId(): Int =
        R.layout.fragment_onboarding_premium_bought

    final override fun onViewReady() {
        super.onViewReady()
        // Registering before binding lets the intro view model follow the lifecycle from the
        // screen's first display.
        lifecycle.addObserver(introViewModel)

        // Partner premium flag from the fragment arguments
        arguments?.let {
            // The flag defaults to false when the argument is absent, and it is left untouched
            // when there are no arguments.
            viewModel.isPremiumFromPartner = it.getBoolean("IS_PARTNER_PREMIUM_EXTRA", false)
        }

        // The !! throws if the view has no binding at this point.
        binding!!.let {
            it.setPremiumViewModel(viewModel)
            it.setIntroViewModel(introViewModel)
            it.headerLayout.applyConfig(HeaderCell(showBack = true))
        }
    }

    override fun onUserLoaded(user: User) {}

    /**
     * When no series are loaded, the click does nothing. Otherwise the first series with any
     * completed session decides the route.
     */
    fun onContinueClicked() {
        // The values are copied into a list so the scan runs over a fixed snapshot.
        val seriesList = ArrayList(DataController.getInstance().userSeriesById.values)
        if (!seriesList.isEmpty()) {
            var series: UserSeries? = null
            for (s in seriesList) {
                if (!s.completedSessionWithTimestamps.isEmpty()) {
                    series = s
                    break
                }
            }
            if (series != null) {
                // User has already completed a session. Next
                router.refresh()
            } else {
                // User has not completed any session. Get the foundation series for them
                introViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING))
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            TextFormatter.resetStatusBar(context)
        }
    }
}
