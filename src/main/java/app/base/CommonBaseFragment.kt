/*
 * Base fragment that inflates a data binding from the subclass's layout, keeps it only while a
 * view exists, and finds a router from the host activity. onCreateView inflates once per view and
 * onDestroyView clears the binding, so reading binding outside that window throws. router checks
 * the activity against a fixed list of hosts and otherwise defers to resolveRouter, which
 * subclasses supply. showError and the tracking view model are helpers shared by all screens.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.postsession.PostSessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.common.vm.TrackingViewModel
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity
import com.cyletix.lasting.v2.scenes.onboarding.fragments.OnboardingWelcomeFragment
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.reset_password.ResetPasswordActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import com.cyletix.lasting.v2.scenes.settings.SettingsActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import com.garvovel.lasting.R
import lifecycle.ViewModelLazies
import session.NavigationActions
import app.util.AppUtils

abstract class CommonBaseFragment<TRouter : NavigationActions, TDataBinding : ViewDataBinding> :
    Fragment() {
    /**
     * The lazy is built at construction; the tracking view model itself is made on the first read
     * of trackingViewModel.
     */
    val trackingLazy = ViewModelLazies.fragmentViewModels(this, TrackingViewModel::class)
    private var viewBinding: TDataBinding? = null

    /**
     * The binding of the current view; read only between onCreateView and onDestroyView.
     */
    val binding: TDataBinding
        get() = viewBinding ?: throw UninitializedPropertyAccessException("binding is read outside the view's lifetime")

    /** The same binding, under the name the older screens use. */
    val mBinding: TDataBinding
        get() = binding

    /**
     * router calls this for SessionActivity, for any host it does not list, and when the fragment
     * has no activity, since a null host matches no branch.
     */
    abstract fun resolveRouter(): TRouter

    /**
     * Runs the onViewReady hook once per created view. onCreateView has already set the binding,
     * so subclasses can read it there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open val isOnboardingWelcome get() = this is OnboardingWelcomeFragment

    open fun onViewReady() {}

    /**
     * Each read checks the current activity again, so the value follows the host. The cast to
     * TRouter is unchecked because of erasure, so a router of another type fails only where it is
     * used.
     */
    val router: TRouter
        get() = when (val host = activity) {
            is SplashActivity -> {
                host.getRouter()
            }
            is LoginActivity -> {
                host.getRouter()
            }
            is OnboardingActivity -> {
                host.getRouter()
            }
            is MainActivity -> {
                host.getRouter()
            }
            is SessionActivity -> {
                resolveRouter() // the legacy SessionActivity (base2 BaseActivity) has no router
            }
            is PremiumActivity -> {
                host.getRouter()
            }
            is ResetPasswordActivity -> {
                host.getRouter()
            }
            is SeriesActivity -> {
                host.getRouter()
            }
            is OnboardingWebActivity -> {
                host.getRouter()
            }
            is SessionIntroActivity -> {
                host.getRouter()
            }
            is SessionAutoPlayActivity -> {
                host.getRouter()
            }
            is PostSessionActivity -> {
                host.getRouter()
            }
            is WorkshopActivity -> {
                host.getRouter()
            }
            is PlaceholderActivity -> {
                host.getRouter()
            }
            is SettingsActivity -> {
                host.getRouter()
            }
            else -> {
                resolveRouter()
            }
        } as TRouter

    val trackingViewModel get() = trackingLazy.value

    /**
     * Does nothing when the context is gone. A null error falls back to the try-again string, and
     * title is passed on unchanged, null included.
     */
    fun showError(title: String?, error: String?) {
        if (AppUtils.isContextAlive(context)) {
            android.support.v4.media.a_2.A0(context, title, error ?: getString(R.string.error_try_again))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only when no binding is held keeps one binding per view, and a recreated view
        // gets a fresh one after onDestroyView. The view is not attached to container here.
        if (viewBinding == null) {
            viewBinding = (DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as TDataBinding).apply {
                lifecycleOwner = this@CommonBaseFragment
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again.
        viewBinding = null
    }
}
