/*
 * Adds three more host activities to the router lookup. When the fragment's activity is one of
 * them, that activity's router is returned; any other host falls through to the partner-screen
 * lookup in the parent class.
 */
package app.base

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.scenes.comparison.ComparisonGuidePreviewActivity
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity
import com.cyletix.lasting.v2.scenes.moments.MomentsActivity
import session.NavigationActions

abstract class ActivityRouterFragment<TRouter : NavigationActions, TDataBinding : ViewDataBinding> :
    CommonPartnerBaseFragment<TRouter, TDataBinding>() {
    final override fun resolveRouter() = when (val host = activity) {
        is MomentsActivity -> host.getRouter()
        is KeyConceptsActivity -> host.getRouter()
        is ComparisonGuidePreviewActivity -> host.getRouter()
        else -> super.resolveRouter()
    } as TRouter
}
