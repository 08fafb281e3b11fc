package app.seriesdetail

import android.view.View
import app.core.resource.Resource
import com.garvovel.lasting.R
import app.listeners.ViewClickListener
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment

/**
 * Observer for the series result: once the series is loaded, the add/remove button adds it to or
 * removes it from my series, and a free series' "View sessions" opens its journey; an error goes to the fragment's result handling; the layout shows the
 * loaded series itself.
 */
class SeriesEventHandler(private val fragment: SeriesDetailFragment) : (Resource<Series>?) -> Unit {

    override fun invoke(resource: Resource<Series>?) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                fragment.binding.baseIconText.containerLayout.setOnClickListener(ViewClickListener(14, fragment))
                // A free series' "View sessions" opens its journey (the session list).
                fragment.view?.findViewById<View>(R.id.series_detail_sessions)?.takeIf { fragment.viewModel.isFoundationSeries() }?.run {
                    visibility = View.VISIBLE
                    setOnClickListener { fragment.router.navigateToJourney(resource.data) }
                }
            }
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            else -> {}
        }
    }
}
