/*
 * Gives fragments a host-aware base: progress calls go to the host only when it is a BaseActivity
 * and do nothing otherwise, and an analytics tracker is injected through Koin.
 */
package app.ui.base2

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStorage
import org.koin.android.ext.android.inject

public open class BaseFragment : Fragment()
{
    /**
     * Evaluated on each access, so it becomes null once the fragment is detached.
     */
    public val baseActivity: BaseActivity?
        get() {
            val activity = this.activity
            return if (activity is BaseActivity) activity else null
        }


    public fun hideProgress()
    {
        if (this.baseActivity != null) {
            val baseActivity = this.baseActivity
            if (baseActivity != null) {
                baseActivity.hideProgress()
            }
        }
    }

    private val preferenceStorage : PreferenceStorage
            by inject()

    public val analytics : AnalyticsTracker
            by inject()

    public fun showProgress(fullscreen: Boolean)
    {
        if (this.baseActivity != null) {
            val baseActivity = this.baseActivity
            if (baseActivity != null) {
                baseActivity.showProgress(fullscreen)
            }
        }
    }
}
