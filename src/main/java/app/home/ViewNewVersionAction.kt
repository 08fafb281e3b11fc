package app.home

import android.content.DialogInterface
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment

/**
 * The "view new version" button of the series-versions alert: closes the dialog and starts the
 * newer version of the series.
 */
class ViewNewVersionAction(private val fragment: HomeFragment, private val seriesId: Long) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.startSeries2(seriesId)
    }
}
