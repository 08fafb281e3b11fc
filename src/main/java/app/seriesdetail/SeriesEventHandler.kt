package app.seriesdetail

import androidx.navigation.k0_2
import app.core.resource.Resource
import app.listeners.ViewClickListener
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment

/**
 * Observer for the series result: once the series is loaded, the add/remove button adds it to or
 * removes it from my series, and the begin button ("View sessions" once a session of the series is
 * completed, else "Start series") opens the series' journey or starts its first session; an error
 * goes to the fragment's result handling; the layout shows the loaded series itself.
 */
class SeriesEventHandler(private val fragment: SeriesDetailFragment) : (Resource<Series>?) -> Unit {

    override fun invoke(resource: Resource<Series>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                val buttons = fragment.binding.baseIconText
                buttons.containerLayout.setOnClickListener(ViewClickListener(14, fragment))
                buttons.titleView.setOnClickListener {
                    val viewModel = fragment.viewModel
                    when {
                        // visibleState holds showSessions: the series is started.
                        buttons.visibleState -> fragment.router.navigateToJourney(resource.data)
                        // Only the free series starts for a user who is not premium.
                        viewModel.isFoundationSeries() || k0_2.q0(viewModel.userResult())?.isPremium == true -> viewModel.addAndStartSeries()
                        else -> fragment.router.navigateToPremium(fragment.activityLauncher)
                    }
                }
            }
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            else -> {}
        }
    }
}
