/*
 * Provides the shared activity shell: it sets the base layout, swaps fragments in one container
 * with slide animations and its own count of added fragments, shows reference-counted progress
 * spinners and reports app-open analytics. addFragment is the single path that commits fragments;
 * addFragmentWhenResumed queues them while paused and onResume replays the queue. isPaused and
 * fragmentCount go into the saved state so that both paths and onBackPressed agree after the
 * activity is recreated. Subclasses may set enterAnim and exitAnim just before an addFragment or
 * finish call, and addFragment resets both to 0.
 */
package app.ui.base2

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.api.DeviceInfoApi
import app.dialogs2.ContextDialog
import app.home3.CommonMainActivity
import app.prefs.PreferenceStorage
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.CommonApplication
import app.databinding.HeaderProgressBinding
import com.garvovel.lasting.R
import com.garvovel.lasting.R.id as ViewIds
import androidx.databinding.DataBindingUtil
import util.TextFormatter
import org.koin.android.ext.android.inject
import timber.log.Timber

public abstract class BaseActivity : AppCompatActivity()
{
    /**
     * Set by onPause and cleared by onResume; while true, addFragmentWhenResumed queues instead of
     * committing.
     */
    private var isPaused: Boolean = false

    public fun getAnalytics(): AnalyticsTracker = analyticsTracker
    public var dialogs: ArrayList<ContextDialog> = ArrayList()
    private var hasPendingFragments: Boolean = false
    /**
     * Becomes null in onDestroy, after which fragments passed while paused are dropped. Being a
     * set, it ignores a fragment added twice and does not keep insertion order.
     */
    private var pendingFragments: HashSet<Fragment>? = HashSet()
    /**
     * Fragments committed since the back stack was last cleared, including the first one, which
     * never gets a back stack entry; onBackPressed uses it to decide when to finish.
     */
    private var fragmentCount: Int = 0
    /**
     * Open showProgress calls not yet matched by hideProgress; spinners hide only when it falls to
     * zero.
     */
    private var progressCount: Int = 0
    private var binding: ViewDataBinding? = null
    private var fullscreenSpinner: RelativeLayout? = null

    private var smallSpinner: RelativeLayout? = null
    /**
     * One-shot transition overrides; 0 means use the defaults chosen in addFragment.
     */
    var exitAnim: Int = 0
    var enterAnim: Int = 0

    private val preferenceStorage : PreferenceStorage
        by inject()

    public val containerId: Int = ViewIds.container

    private val analyticsTracker : AnalyticsTracker
        by inject()

    /**
     * SplitCompat lets this activity reach code and resources from Play feature modules installed
     * at runtime.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        com.google.android.play.core.splitcompat.SplitCompat.install(this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the overrides apply to the closing transition; with both
        // values at 0 no animation is played.
        this.overridePendingTransition(this.enterAnim, this.exitAnim)
    }

    public fun hideProgress() {
        // Counted so that overlapping loads share the spinners: two showProgress calls give 2, the
        // first hideProgress leaves 1 and keeps them visible, the second reaches 0 and hides them.
        this.progressCount--
        if (this.progressCount <= 0) {
            if (this.fullscreenSpinner != null) {
                this.fullscreenSpinner!!.visibility = View.GONE
            }
            if (this.smallSpinner != null) {
                this.smallSpinner!!.visibility = View.GONE
            }
            // Clamps a surplus hide (count -1) back to 0 so a later single show is not cancelled
            // in advance.
            this.progressCount = 0
        }
    }

    public fun setLoading(loading: Boolean) {
        // Only the HeaderProgressBinding variant has a loading state; other bindings ignore the
        // call.
        if (this.binding != null && this.binding is HeaderProgressBinding) {
            (this.binding as HeaderProgressBinding).setEnabledState(loading)
        }
    }

    /**
     * Throws ClassCastException if the application object is not MainApplication.
     */
    public fun getAppServices(): CommonMainActivity? {
        (this.application as MainApplication).apply {
            return stateStore
        }
    }

    // While paused, fragments are queued and added on the next resume.
    public fun addFragmentWhenResumed(fragment: Fragment) {
        if (!this.isPaused) {
            this.hasPendingFragments = false
            if (!this.isFinishing) {
                try {
                    val fm = this.supportFragmentManager
                    // Clears the whole back stack and resets the count, so the new fragment
                    // becomes the first entry and gets no back stack entry in addFragment.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    this.fragmentCount = 0
                    addFragment(fragment, true, fragment.javaClass.simpleName, true)
                }
                catch (ignored: IllegalStateException) {
                }
            }
        }
        else if (this.pendingFragments != null) {
            this.hasPendingFragments = true
            this.pendingFragments!!.add(fragment)
        }
    }

    /**
     * With fragmentCount at 1 only the root fragment remains in this class's count, so back leaves
     * the activity instead of showing an empty container.
     */
    public override fun onBackPressed() {
        val fm = this.supportFragmentManager
        if (fm.backStackEntryCount > 0) {

            if (this.fragmentCount == 1) {
                this.finish()
            }
            else {
                val fragmentManager = this.supportFragmentManager
                fragmentManager.popBackStack()
                this.fragmentCount--
            }
        }
        else {
            this.finish()
        }
    }

    public open override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar styling runs before super.onCreate and setContentView.
        TextFormatter.setLightStatusBar(this)
        TextFormatter.setStatusBarColor(this, R.color.white)
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        setLoading(false)
        // Either spinner may be missing from the layout and stay null; showProgress then skips it.
        this.fullscreenSpinner = this.findViewById<View>(ViewIds.progress_spinner_fullscreen) as RelativeLayout?
        this.smallSpinner = this.findViewById<View>(ViewIds.small_progress_spinner) as RelativeLayout?
        val message = getIntent().getStringExtra("show_message")
        if (message != null) {
            android.support.v4.media.a_2.A0(this, null, message)
        }
    }

    override fun onDestroy() {
        // Nulling the queue makes later addFragmentWhenResumed calls do nothing.
        this.pendingFragments = null
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        this.isPaused = true
        if (!this.isFinishing) {
            // Dialogs are dismissed only when the activity is not finishing; the list is replaced
            // in either case, so dialogs registered earlier are no longer tracked.
            for (dialog2 in this.dialogs) {
                if (dialog2.isShowing) {
                    dialog2.dismiss()
                }
            }
        }
        this.dialogs = ArrayList()
    }

    protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.isPaused = savedInstanceState.getBoolean("isPaused")
        this.fragmentCount = savedInstanceState.getInt("fragmentAddedCount")
    }

    public override fun onResume() {
        super.onResume()
        // Cleared before replaying so each queued fragment takes the immediate branch of
        // addFragmentWhenResumed rather than being queued again.
        this.isPaused = false
        if (this.hasPendingFragments) {
            this.hasPendingFragments = false
            if (this.pendingFragments != null) {
                // Each replay clears the back stack and replaces the container, so of several
                // queued fragments only the last one iterated stays shown.
                for (pendingFragment in this.pendingFragments!!) {
                    this.addFragmentWhenResumed(pendingFragment)
                }
                this.pendingFragments!!.clear()
            }
        }
        val app: CommonApplication = (this.application as MainApplication)
        // A non-null value is a one-shot marker; resetting it to null below means only the first
        // resume after it is set reports an app open.
        if (app.wasPreviouslyBackgrounded != null) {
            if (getIntent().getData() != null) {

                val data = getIntent().getData()
                var dataString: String = data.toString()

                // Report the deep link without its query part.
                try {
                    val splitUrls = data.toString().split("?").toTypedArray()
                    dataString = splitUrls.first() as String
                }
                catch (ignored: Exception) {
                }

                getAnalytics().trackEvent(
                    "Open App", mapOf(Pair("deep_link", dataString)))
            }
            else {
                getAnalytics().trackOpenApp()
            }
            DeviceInfoApi.reportDeviceInfo()

            app.wasPreviouslyBackgrounded = null
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match those read in onRestoreInstanceState.
        outState.putBoolean("isPaused", this.isPaused)
        outState.putInt("fragmentAddedCount", this.fragmentCount)
    }

    @JvmOverloads
    public fun addFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = fragment.javaClass.simpleName,
        removePrevious: Boolean = true,
        skipIfExists: Boolean = false
    ) {
        val fm = this.supportFragmentManager
        val previousFragment = fm.findFragmentById(this.containerId)
        try {
            // Looked up by tag, so two instances of one class under the default tag count as the
            // same fragment.
            val exist = fm.findFragmentByTag(tag) != null

            if (exist && skipIfExists) {
                // A fragment with this tag is already present; nothing to add.
            }
            else {
                val fragmentTransaction = fm.beginTransaction()
                // The first fragment (count 0) is never put on the back stack, so popping can't
                // empty the container.
                if (addToBackStack && this.fragmentCount > 0) {
                    fragmentTransaction.addToBackStack(tag)
                }
                if (this.fragmentCount > 0) {
                    // Default animations depend on the case. When earlier fragments exist but the
                    // container is empty, the new one uses appear; otherwise it uses
                    // enter_from_right and exit_to_left. On the first add, any nonzero override is
                    // used for both forward and pop animations.
                    if (removePrevious && previousFragment == null) {
                        fragmentTransaction.setCustomAnimations(
                            if (this.enterAnim != 0) this.enterAnim else R.anim.appear,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                    }
                    else {
                        val enterExit = if (this.enterAnim != 0) this.enterAnim else R.anim.enter_from_right
                        val exitEnter = if (this.exitAnim != 0) this.exitAnim else R.anim.exit_to_left
                        fragmentTransaction.setCustomAnimations(enterExit, exitEnter, R.anim.enter_from_left, R.anim.exit_to_right)
                    }
                }
                else {
                    val enterExit = if (this.enterAnim != 0) this.enterAnim else R.anim.appear
                    val exitEnter = if (this.exitAnim != 0) this.exitAnim else R.anim.exit_to_left
                    val previousEnter = if (this.enterAnim != 0) this.enterAnim else R.anim.enter_from_left
                    val previousExit = if (this.exitAnim != 0) this.exitAnim else R.anim.exit_to_right
                    fragmentTransaction.setCustomAnimations(enterExit, exitEnter, previousEnter, previousExit)
                }
                this.enterAnim = 0
                this.exitAnim = 0
                if (removePrevious) {
                    if (previousFragment != null) {
                        fragmentTransaction.remove(previousFragment)
                    }
                    fragmentTransaction.replace(this.containerId, fragment, tag)
                    // runOnCommit is refused on a transaction that goes to the back stack, so the
                    // focus request is posted to run after the commit.
                    window.decorView.post { fragment.view?.requestFocus() }
                    // Allowing state loss keeps the commit from throwing when it runs after
                    // onSaveInstanceState.
                    fragmentTransaction.commitAllowingStateLoss()
                }
                else {
                    fragmentTransaction.add(this.containerId, fragment, tag)
                    fragmentTransaction.commitAllowingStateLoss()
                }
                // Incremented even when no back stack entry was added, but not when skipIfExists
                // skipped the add.
                this.fragmentCount++
            }
        }
        catch (exp: Exception) {
            Timber.d(exp)
        }
    }

    public fun showProgress(fullscreen: Boolean) {
        // A fullscreen request falls back to the small spinner when the fullscreen one is absent;
        // with neither spinner present the count is not raised.
        if (fullscreen && this.fullscreenSpinner != null) {
            if (this.fullscreenSpinner != null) {
                this.fullscreenSpinner!!.visibility = View.VISIBLE
            }
            this.progressCount++
        }
        else if (this.smallSpinner != null) {
            if (this.smallSpinner != null) {
                this.smallSpinner!!.visibility = View.VISIBLE
            }
            this.progressCount++
        }
    }
}
