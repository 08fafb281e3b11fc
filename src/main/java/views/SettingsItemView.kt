package views

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.cells.models.SettingsItemCell
import app.databinding.BadgeItemBinding
import app.ui.base.BindingLinearLayout
import com.garvovel.lasting.R

/**
 * One settings row (layout cell_settings_item): title with icon, value, badge label; a click
 * reports the cell's type to the cell's listener.
 */
class SettingsItemView(context: Context) :
    BindingLinearLayout<SettingsItemCell<*>, BadgeItemBinding>(context, null, 0, 0) {

    interface RowActionListener {
        fun <T : Enum<T>> onActionClicked(type: T?)
    }

    init {
        // attachToRoot is true, so the row layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cell_settings_item, this, true)
    }
}
