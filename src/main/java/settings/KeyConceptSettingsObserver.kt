/*
 * Used as a callback for a resource of weeks, it fills the settings fragment's pager. A success
 * with data updates the pager, and an error goes to the fragment's handleResult. A null resource,
 * a success without data and any other status are ignored. The fragment's pagerAdapter field holds
 * the state carried from one call to the next.
 */
package settings

import adapters.KeyConceptSettingsAdapter
import com.cyletix.lasting.v2.scenes.settings.fragments.EvbeBexSettingsFragment
import com.garvovel.core.domain.model.Week
import app.core.resource.Resource
import app.util.AppUtils

class KeyConceptSettingsObserver  constructor(val fragment: EvbeBexSettingsFragment) :
    (Resource<MutableList<Week>?>?) -> Unit {

    override fun invoke(resource: Resource<MutableList<Week>?>?) {
        if (resource == null) return

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) return

                val weeks: MutableList<Week> = resource.data ?: return
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }

                // The first success builds the adapter and attaches it to the pager. Later
                // successes only swap its items, and both paths then redraw.
                if (fragment.pagerAdapter == null) {
                    fragment.pagerAdapter = KeyConceptSettingsAdapter(fragment, weeks)
                    fragment.binding.pager.adapter = fragment.pagerAdapter
                } else {
                    fragment.pagerAdapter!!.items = weeks
                }
                if (fragment.pagerAdapter != null) {
                    fragment.pagerAdapter!!.notifyDataSetChanged()
                }
            }
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            else -> Unit
        }
    }


}
