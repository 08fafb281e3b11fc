/*
 * Linear layout that inflates the series cell base binding into itself and declares a callback for
 * selecting a version.
 */
package sellelio

import android.content.Context
import android.view.LayoutInflater
import app.databinding.SeriesCellBaseBinding
import app.series2.VersionContainerCell
import app.ui.base.BindingLinearLayout

class VersionContainer(
    context: Context
) : BindingLinearLayout<VersionContainerCell,
        SeriesCellBaseBinding>(context, null, 0, 0) {

    init {
        // Passing true attaches the inflated views directly as children of this layout.
        mBinding = SeriesCellBaseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Listener interface
     */
    interface VersionListener {
        fun onVersionSelected(versionId: Long)
    }
}
