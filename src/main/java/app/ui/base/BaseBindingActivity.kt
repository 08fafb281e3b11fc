/*
 * Base activity that binds its layout through data binding during onCreate and then calls
 * onBindingReady. It resolves an analytics tracker from Koin on first use and installs SplitCompat
 * on the base context. On resume it reports an app open only while MainApplication holds a pending
 * open, then clears it. Back press pops the fragment back stack unless one or no entries remain,
 * in which case the activity finishes.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import analytics.AnalyticsTracker
import org.koin.android.ext.android.getKoin
import app.api.DeviceInfoApi
import androidx.databinding.DataBindingUtil
import util.TextFormatter
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R

abstract class BaseBindingActivity<TDataBinding : ViewDataBinding> : androidx.appcompat.app.AppCompatActivity() {
    private var binding: TDataBinding? = null

    /**
     * Resolved on the first read of analytics, so Koin must hold an AnalyticsTracker by then.
     */
    private val analyticsLazy by lazy { getKoin().get(AnalyticsTracker::class, null, null) as AnalyticsTracker }

    val analytics: AnalyticsTracker
        get() = analyticsLazy

    /**
     * Throws if read before onCreate binds the layout, and always for subclasses whose getLayoutId
     * returns null.
     */
    val mBinding: TDataBinding
        get() = binding ?: throw UninitializedPropertyAccessException("lateinit property mBinding has not been initialized")

    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        if (newBase != null) com.google.android.play.core.splitcompat.SplitCompat.install(newBase)
    }

    final override fun onBackPressed() {
        // With one entry left, the activity closes rather than popping its last fragment.
        if (supportFragmentManager.backStackEntryCount > 1) {
            TextFormatter.hideKeyboard(this)
            val fragmentManager = supportFragmentManager
            fragmentManager.popBackStack()
        } else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TextFormatter.setStatusBarColor(this, R.color.white)
        TextFormatter.setLightStatusBar(this)
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        // Binding the views
        val layoutId = getLayoutId()
        layoutId?.let { binding = DataBindingUtil.setContentView(this, it) }
        // Event when binding is ready
        onBindingReady()
    }

    override fun onResume() {
        super.onResume()
        val mainApplication = application as MainApplication
        if (mainApplication.pendingAppOpen != null) {
            if (intent.data != null) {
                var deepLinkUrl = intent.data.toString()
                try {
                    deepLinkUrl =
                        deepLinkUrl.split("?").toTypedArray().first()
                } catch (ex: Exception) {
                    // keep the full url
                }
                analytics.trackEvent(
                    "Open App",
                    mapOf(Pair("deep_link", deepLinkUrl))
                )
            } else {
                analytics.trackOpenApp()
            }
            // The pending flag is cleared next, so later resumes skip this reporting until it is
            // set again.
            DeviceInfoApi.reportDeviceInfo()
            (application as MainApplication).pendingAppOpen = null
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int?
    open fun onBindingReady() {}
}
