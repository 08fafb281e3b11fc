package app.seriesdetail

import app.core.resource.Resource
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment

/**
 * Observer for the series result: an error goes to the fragment's result handling; the layout
 * shows the loaded series itself.
 */
class SeriesEventHandler(private val fragment: SeriesDetailFragment) : (Resource<Series>?) -> Unit {

    override fun invoke(resource: Resource<Series>?) {
        if (resource?.status == Resource.Status.ERROR) {
            fragment.handleResult(resource.error)
        }
    }
}
