/*
 * Base for data-bound activities: onCreate plays a slide transition, inflates the subclass layout
 * into mBinding, runs onInitialize, then fetches the keyboard helper. Back presses pop fragments
 * while more than one is stacked and finish otherwise, and each base context gets SplitCompat
 * installed.
 */
package com.cyletix.lasting.common.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.popBackStack
import com.cyletix.lasting.utils.KeyboardUtil
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import com.google.android.play.core.splitcompat.SplitCompat
import org.koin.android.ext.android.getKoin

abstract class BaseActivity<TDataBinding : ViewDataBinding> : AppCompatActivity() {

    //region Vars

    protected lateinit var mBinding: TDataBinding
    protected var mKeyboardUtil: KeyboardUtil? = null

    //endregion

    //region Koin

    protected val analyticsTracker by lazy {
        // Resolved from Koin on first use, not when the activity is constructed.
        getKoin().get<AnalyticsTracking>()
    }

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        // When the layout id is null, mBinding stays uninitialised and must not be read.
        getLayoutResourceId()?.let {
            mBinding = DataBindingUtil.setContentView(this, it)
        }

        onInitialize()
        // Obtained after onInitialize, so mKeyboardUtil is still null inside that hook.
        mKeyboardUtil = KeyboardUtil.getInstance()
    }

    //endregion

    //region Overrides

    override fun onBackPressed() {
        // With one entry left, such as the root fragment, the activity finishes rather than
        // emptying its container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            popBackStack()
        } else {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        newBase?.let {
            SplitCompat.install(it)
        }
    }

    //endregion

    //region Abstracts

    abstract fun getLayoutResourceId(): Int?

    open fun onInitialize() {}

    //endregion
}
