/*
 * Handles a click by opening a fixed app-store listing URL through AppUtils.openUrl. The clicked
 * View is not used.
 */
package workshop.detail.observers

import android.view.View
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import kotlin.jvm.internal.Lambda

class ZoomDownloadClickHandler(val fragment: WorkshopDetailFragment) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        // The check guards requireContext below, which throws when the fragment has no context.
        if (AppUtils.isContextAlive(fragment.context)) {
            AppUtils.openUrl(
                fragment.requireContext(),
                "https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=en"
            )
        }
    }

}
