/*
 * Card view for a WorkshopHostCell. When constructed, it inflates cell_workshop_host, attaches the
 * layout as its own child, and stores the data binding in mBinding. HostActionListener declares a
 * callback that receives an id for host actions.
 */
package ui.workshop

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ContentCardBinding2
import app.ui.base.BindingLinearLayout
import com.cyletix.lasting.workshops.cells.WorkshopHostCell
import com.garvovel.lasting.R

class WorkshopHostCellView(context: Context) :
    BindingLinearLayout<WorkshopHostCell, ContentCardBinding2>(context, null) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ContentCardBinding2>(
            inflater,
            R.layout.cell_workshop_host,
            this,
            true
        )
        mBinding = binding
    }

    interface HostActionListener {
        fun onHostAction(id: Long)
    }
}
