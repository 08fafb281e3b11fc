/*
 * Shows popup-style retreat content from the remote fullPriceRetreatDetails config, bound as the
 * item. It attaches click handlers to the included layout's root and to the icon view. When
 * attached to an activity, it colours the status bar with popupContent.boxLabel and sets a light
 * status bar, but only when that config exists.
 */
package app.email

import android.app.Activity
import android.content.Context
import app.analytics2.AnalyticsValue
import app.databinding.LinearContentBinding
import app.dialogs.ClickDispatcher
import app.dialogs.ClickListener
import app.remoteconfig.RemoteConfigValues
import app.ui.base.BaseBindingFragment
import util.TextFormatter
import com.garvovel.lasting.R

class RetreatPopupFragment : BaseBindingFragment<LinearContentBinding>() {

    private val location = AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName

    override fun getLayoutId(): Int {
        return R.layout.fragment_retreat_popup
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            // Without the config the status bar keeps its current colour and style.
            val c = RemoteConfigValues.fullPriceRetreatDetails
            if (c != null) {
                TextFormatter.setStatusBarColor(context, c.popupContent.boxLabel)
                TextFormatter.setLightStatusBar(context)
            }
        }
    }

    override fun onBindingCreated() {
        mBinding.let {
            // A null config is bound as is, leaving the layout without an item.
            it.item = RemoteConfigValues.fullPriceRetreatDetails
            it.includedLayout.root.setOnClickListener(ClickListener(18, this))
            it.iconView.setOnClickListener(ClickDispatcher(12, this))
        }
    }
}
