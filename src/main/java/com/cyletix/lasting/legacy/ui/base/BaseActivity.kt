/*
 * Provides shared behaviour for the app's activities: a data-bound layout with two progress
 * spinners, one fragment container driven by addFragment, and dialogs dismissed on pause.
 * fragmentAddedCount is the counter that addFragment raises, tryReplaceFragment resets and
 * onBackPressed lowers. It decides whether a transaction joins the back stack and which animations
 * it uses. Replacements requested while paused are queued in fragmentsToReplace and replayed in
 * onResume. A return from the background triggers an open-app analytics event and a device info
 * update, and a messages sub-state carrying a send error raises a system notification.
 */
package com.cyletix.lasting.legacy.ui.base

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import app.databinding.HeaderProgressBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.LastingAlertDialog
import com.cyletix.lasting.legacy.webservice.handlers.DeviceInfoHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.messages.MessagesState
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import com.google.android.play.core.splitcompat.SplitCompat

import org.koin.android.ext.android.getKoin

import net.fenronix.redux.PartialSubscriber
import net.fenronix.redux.Subscriber

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), PartialSubscriber.SubStateChangeListener<ReduxAppState, MessagesState> {

    /**
     * Counts fragments added since the last full clear. At zero, the next addFragment is treated
     * as the root and is not put on the back stack.
     */
    @JvmField
    var fragmentAddedCount = 0
    protected var isPaused = false
    /**
     * Number of outstanding showLoading calls; the spinners hide only when hideLoading brings it
     * back to zero.
     */
    protected var loadingCount = 0
    protected var mBinding: ViewDataBinding? = null
    /**
     * One-shot animation overrides where 0 means use the defaults; addFragment clears both after
     * building one transaction.
     */
    private var overridingEnterAnimation = 0
    private var overridingExitAnimation = 0
    protected var progressBar: RelativeLayout? = null
    protected var progressBarFullScreen: RelativeLayout? = null
    /**
     * Set when a replacement arrives while paused, so that onResume knows to drain
     * fragmentsToReplace.
     */
    protected var replaceFragmentOnResume = false

    protected var containerId = R.id.container

    /**
     * Resolved from Koin on first access rather than at construction.
     */
    protected val analyticsTracker: AnalyticsTracking by lazy {
        getKoin().get<AnalyticsTracking>(AnalyticsTracking::class, null, null)
    }

    /**
     * Dialogs managed by base activity will auto dismiss when coming off active state
     */
    protected var managedAlertDialogs: ArrayList<LastingAlertDialog> = ArrayList()

    /**
     * A LinkedHashSet keeps the queue in insertion order and ignores a fragment queued twice.
     * onDestroy sets it to null, after which tryReplaceFragment drops requests.
     */
    var fragmentsToReplace: HashSet<Fragment>? = LinkedHashSet()

    protected open val layoutRes: Int
        get() = R.layout.activity_base

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutRes)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        showHeader(false)
        progressBarFullScreen = findViewById(R.id.progress_spinner_fullscreen)
        progressBar = findViewById(R.id.small_progress_spinner)
        // An optional message passed in the intent under SHOW_MESSAGE is shown as an alert once
        // the layout is set.
        intent.getStringExtra(SHOW_MESSAGE)?.let { message ->
            AlertPopup.showAlert(this, null, message)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        // Installs split-install support so that code and resources from on-demand modules are
        // reachable from this activity.
        SplitCompat.install(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putBoolean("isPaused", isPaused)
        outState.putInt("fragmentAddedCount", fragmentAddedCount)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isPaused = savedInstanceState.getBoolean("isPaused")
        fragmentAddedCount = savedInstanceState.getInt("fragmentAddedCount")
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (replaceFragmentOnResume) {
            replaceFragmentOnResume = false
            //probably an acceptable risk that this can be null while we try to iterate - it's only null on close and we've already set isPaused false
            if (fragmentsToReplace != null) {
                // Each queued fragment clears the back stack and becomes the root in turn. With A
                // then B queued, the container ends showing B and fragmentAddedCount is 1.
                for (fragmentToReplace in fragmentsToReplace!!) {
                    tryReplaceFragment(fragmentToReplace)
                }
                // Emptied so the same fragments are not replayed on the next resume.
                fragmentsToReplace!!.clear()
            }
        }

        //track open app event
        // check if app came from background
        if (lastingApplication?.wasAppBackgrounded != true) {
            // Only a return from the background is tracked: a null or false flag skips both the
            // open-app event and the device info update.
            return
        }
        trackOpenAppEvent()
        if (this is MainActivity) {
            appOpenedFromBackground()
        } else {
            appOpenedFromBackground()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true

        // Dismiss managed dialogs
        if (!isFinishing) {
            // Dialogs are dismissed only when the activity is not finishing. In both cases the
            // list is replaced afterwards, so dialogs registered before this pause are no longer
            // tracked.
            for (alertDialog in managedAlertDialogs!!) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss()
                }
            }
        }
        // Reset list of managed alerts
        managedAlertDialogs = ArrayList()
    }

    /**
     * Sends "Open App" with a Pairing property of "Paired" or "Not Paired" when there is a current
     * user, and with no properties otherwise.
     */
    protected open fun trackOpenAppEvent() {
        val currentUser = DataController.shared().currentUser
        if (currentUser != null) {
            val isPaired = currentUser.isPaired()
            val properties = hashMapOf(
                    Pair("Pairing", if (isPaired) "Paired" else "Not Paired")
            ).toList()
            val analyticsManager = com.cyletix.lasting.v2.utils.analytics.AnalyticsManager(this)
            analyticsManager.trackEvent("Open App", properties)
        } else {
            com.cyletix.lasting.v2.utils.analytics.AnalyticsManager(this).trackEvent("Open App")
        }
    }

    protected open fun appOpenedFromBackground() {
        DeviceInfoHandler.requestUpdateDeviceInfo(null)
    }

    override fun onDestroy() {
        // Nulling the queue makes later tryReplaceFragment calls return without queueing anything.
        fragmentsToReplace = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            // At a count of 1 only the root is counted, so the activity closes instead of popping.
            // Otherwise one entry is popped and the count drops, for example from 3 to 2.
            supportFragmentManager.backStackEntryCount > 0 -> {
                // check if you get here from only one fragment
                if (fragmentAddedCount == 1) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                    fragmentAddedCount--
                }
            }
            else -> finish()
        }
    }

    /**
     * While active, clears the whole back stack, resets the count and adds the fragment as a new
     * root; while paused, it queues the fragment for onResume. An IllegalStateException from the
     * pop is swallowed and leaves the count unchanged.
     */
    fun tryReplaceFragment(fragment: Fragment) {
        if (!isPaused) {
            replaceFragmentOnResume = false
            if (!isFinishing) {
                try {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    fragmentAddedCount = 0
                    addFragment(fragment)
                } catch (e: IllegalStateException) {
                    //handle this condition gracefully
                }

            }
        } else {
            if (fragmentsToReplace == null)
                return
            replaceFragmentOnResume = true
            fragmentsToReplace?.add(fragment)
        }
    }

    /**
     * Replaces the fragment in the container, skipping it when [singleInstance] is set and a fragment with the same tag exists.
     * @param fragment the fragment
     */
    @JvmOverloads
    fun addFragment(fragment: Fragment,
                    addToBackStack: Boolean = true,
                    backStackID: String? = fragment.javaClass.simpleName,
                    shouldAttach: Boolean = true,
                    singleInstance: Boolean = false) {
        val fragmentManager = supportFragmentManager
        // Captured before the transaction so that the animation choice and the detach below both
        // see the fragment shown now.
        val existingFragment = fragmentManager.findFragmentById(containerId)

        try {
            //case if fragment being tried is a single instance that is already on that stack
            if (fragmentManager.findFragmentByTag(backStackID) != null && singleInstance) {
                return
            }

            val transaction = fragmentManager.beginTransaction()
            // The root fragment (count 0) never joins the back stack, so popping cannot remove it.
            if (addToBackStack && fragmentAddedCount > 0) {
                transaction.addToBackStack(backStackID)
            }
            // Animations are given as enter, exit, pop enter, pop exit. Overrides replace only
            // enter and exit here, while the root case below also uses them for the pop
            // animations.
            if (fragmentAddedCount > 0) {
                //rule: if we are adding a fragment onto another, we always do enter_from_right
                //exceptions: 1) if we pass in we shouldAttach =true and the current container does not have a fragment
                if (shouldAttach && existingFragment == null) {
                    transaction.setCustomAnimations(
                            if (overridingEnterAnimation != 0) overridingEnterAnimation else R.anim.appear,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right)
                } else {
                    transaction.setCustomAnimations(
                            if (overridingEnterAnimation != 0) overridingEnterAnimation else R.anim.enter_from_right,
                            if (overridingExitAnimation != 0) overridingExitAnimation else R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right)
                }
            } else {
                transaction.setCustomAnimations(
                        if (overridingEnterAnimation != 0) overridingEnterAnimation else R.anim.appear,
                        if (overridingExitAnimation != 0) overridingExitAnimation else R.anim.exit_to_left,
                        if (overridingEnterAnimation != 0) overridingEnterAnimation else R.anim.enter_from_left,
                        if (overridingExitAnimation != 0) overridingExitAnimation else R.anim.exit_to_right)
            }
            // Reset here so the overrides apply to one transaction only.
            overridingEnterAnimation = 0
            overridingExitAnimation = 0

            if (shouldAttach) {
                // detach the current fragment before attaching the new one
                if (existingFragment != null) {
                    transaction.detach(existingFragment)
                }
                // commitAllowingStateLoss lets the commit run after onSaveInstanceState, accepting
                // that the change may be lost if state is restored.
                transaction.replace(containerId, fragment, backStackID)
                        .attach(fragment)
                        .commitAllowingStateLoss()
            } else {
                transaction.replace(containerId, fragment, backStackID)
                        .commitAllowingStateLoss()
            }

            // Counted only once a commit is issued; an exception above or the singleInstance
            // return leaves the count unchanged.
            fragmentAddedCount++
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    fun getCurrentFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        return fragmentManager.findFragmentById(containerId)
    }

    /**
     * If neither spinner view exists, nothing is shown and loadingCount is not raised.
     */
    fun showLoading(fullscreen: Boolean) {
        when {
            fullscreen && progressBarFullScreen != null -> {
                progressBarFullScreen?.visibility = View.VISIBLE
                loadingCount++
            }
            progressBar != null -> {
                progressBar?.visibility = View.VISIBLE
                loadingCount++
            }
        }
    }

    fun hideLoading() {
        // Each hide balances one show. After two showLoading calls, the first hideLoading leaves 1
        // and the spinners stay visible; the second hides both. Extra calls are clamped at zero.
        loadingCount--
        if (loadingCount <= 0) {
            loadingCount = 0
            progressBarFullScreen?.visibility = View.GONE
            progressBar?.visibility = View.GONE
        }
    }

    fun forceHideLoading() {
        progressBarFullScreen?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        loadingCount = 0
    }

    val isLoading: Boolean
        get() = loadingCount > 0

    /** The Redux-era application; null when the app runs as MainApplication. */
    val lastingApplication: ReduxLastingApplication?
        get() = application as? ReduxLastingApplication

    fun addManagedAlertDialog(alertDialog: LastingAlertDialog?) {
        if (alertDialog != null) {
            managedAlertDialogs!!.add(alertDialog)
        }
    }

    fun removeManagedAlertDialog(alertDialog: LastingAlertDialog?) {
        if (alertDialog != null) {
            managedAlertDialogs!!.remove(alertDialog)
        }
    }

    /**
     * Sets both overrides; they are consumed by the next addFragment and also used by finish.
     */
    fun setOverridingExitAnimation(enterAnimation: Int, exitAnimation: Int) {
        overridingExitAnimation = exitAnimation
        overridingEnterAnimation = enterAnimation
    }

    fun getMainActivity(): MainActivity? {
        return lastingApplication?.mainActivity
    }

    fun showHeader(show: Boolean) {
        // Only HeaderProgressBinding has a header. Subclasses with another layoutRes ignore this
        // call.
        if (mBinding != null && mBinding is HeaderProgressBinding) {
            (mBinding as HeaderProgressBinding).setEnabledState(show)
        }
    }

    override fun finish() {
        super.finish()
        // Uses the current overrides, so once an addFragment has reset them both values are 0,
        // which requests no animation.
        overridePendingTransition(overridingEnterAnimation, overridingExitAnimation)
    }

    // -------------------------------------------------------------------------------------------- Store Management

    private fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return PartialSubscriber<MessagesState, BaseActivity, ReduxAppState>(this)
    }

    override fun getSubState(state: ReduxAppState): MessagesState? {
        return state.messages
    }

    override fun onSubStateChanged(subState: MessagesState) {
        // isShown requires the root view and its ancestors to be visible and attached, so a hidden
        // activity raises no notification.
        if (subState.sendError != null && window.decorView.rootView.isShown) {
            showNotificationMessage()
        }
    }

    private fun showNotificationMessage() {
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On Android 8 and later, the notification appears only if a channel with this id has been
        // created.
        val mBuilder = NotificationCompat.Builder(this, "lasting_channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(getString(R.string.send_fail_message))
                .setAutoCancel(true)
                .setSound(alarmSound)

        // Gets an instance of the NotificationManager service
        val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // With the fixed id 1, each new send failure replaces the previous notification instead of
        // stacking.
        mNotifyMgr.notify(1, mBuilder.build())
    }

    companion object {

        /**
         * Intent extra key read in onCreate; its value is shown as an alert.
         */
        const val SHOW_MESSAGE = "show_message"
    }
}
