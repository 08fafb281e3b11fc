/*
 * Base activity that sends back and up navigation through a Router and calls enableFullscreen on
 * creation and each time the window regains focus. A back press is first offered to BaseFragment
 * instances, either top-level ones or the first child inside a NavHostFragment. Only if none of
 * them consumes it does the router choose between finishing the activity and going back, unless
 * byPassBackPress hands the press to the platform default.
 */
package com.cyletix.lasting.v2.common.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.extensions.enableFullscreen
import com.cyletix.lasting.v2.common.fragments.BaseFragment
import com.cyletix.lasting.v2.presentation.core.Router

abstract class BaseActivity<R : Router> : AppCompatActivity() {

    abstract val router: R

    /**
     * When true, an unconsumed back press skips the router entirely and goes to
     * AppCompatActivity's default handling.
     */
    var byPassBackPress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUI()
    }

    override fun onSupportNavigateUp(): Boolean = with(router) { navigationUp() }

    override fun onBackPressed() {
        var blockBack = false

        // Stop at the first fragment that consumes the back press
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is NavHostFragment) {
                // Only the first child in the nav host's fragment manager is asked, not every
                // child.
                val f = (fragment.childFragmentManager.fragments.first())
                if (f is BaseFragment<*, *>) {
                    blockBack = f.onBackPressed()
                    if (blockBack) break
                }
            } else if (fragment is BaseFragment<*, *>) {
                blockBack = fragment.onBackPressed()
                if (blockBack) break
            }
        }

        if (!blockBack) {
            if (!byPassBackPress) {
                // A blocking router swallows the press, so the activity neither finishes nor
                // navigates.
                if (!router.shouldBlockBackScreen()) {
                    // At the root screen there is nothing to pop, so the activity is finished
                    // instead.
                    if (router.isInRootScreen()) {
                        finish()
                    } else {
                        router.back()
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The fullscreen state is reapplied on every focus gain, not only once in onCreate.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() = enableFullscreen()
}
