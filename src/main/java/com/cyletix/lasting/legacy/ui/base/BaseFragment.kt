/*
 * A Fragment base class. It gets an AnalyticsTracking instance from Koin lazily on first access.
 * It forwards loading-indicator calls to its host activity when that host is a BaseActivity, and
 * ignores them otherwise.
 */
package com.cyletix.lasting.legacy.ui.base

import androidx.fragment.app.Fragment
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.android.ext.android.inject

@Deprecated("Use newer BaseFragment")
open class BaseFragment : Fragment() {

    val analyticsTracker: AnalyticsTracking by inject()

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    open fun showLoading(fullscreen: Boolean) {
        baseActivity?.showLoading(fullscreen)
    }

    fun hideLoading() {
        baseActivity?.hideLoading()
    }
}
