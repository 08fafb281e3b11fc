/*
 * Base for premium screens: it stores the optional location argument on the shared
 * PremiumViewModel and registers as its purchase error listener. It then lets the subclass build
 * its views and observes the user result. A successful, non-null User reaches onUserLoaded only
 * while the context is alive, and errors go to handleResult.
 */
package premium.ui2

import app.util.isContextAlive
import android.app.Activity
import android.content.Context
import android.support.v4.media.a_2
import androidx.databinding.ViewDataBinding
import app.base.PartnerBindingFragment
import app.core.resource.Resource
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import session.NavigationActions

abstract class BasePremiumFragment<RouterType : NavigationActions, TDataBinding : ViewDataBinding> :
    PartnerBindingFragment<RouterType, TDataBinding, PremiumViewModel>(PremiumViewModel::class),
    PremiumViewModel.PurchaseErrorListener {

    override fun onViewReady() {

        // A missing arguments bundle or key leaves fromLocation unchanged.
        arguments?.getString("LOCATION_EXTRA")?.let { viewModel.fromLocation = it }

        viewModel.mReactionListener = this

        // This is called before the observer is registered, so subclass views are set up before
        // onUserLoaded can run.
        setupPremiumViews()

        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            when (result.status) {
                Resource.Status.SUCCESS -> if (context.isContextAlive()) {

                    val user = result.data as User? ?: return@observe

                    onUserLoaded(user)

                }
                Resource.Status.ERROR -> handleResult(result.error)
                else -> {}
            }
        }

    }

    abstract fun onUserLoaded(user: User)

    abstract fun setupPremiumViews()

    override fun onError(message: String) {
        if (context.isContextAlive())
            a_2.A0(context, null, message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only an Activity context is passed to the formatter; any other context skips that setup.
        if (context is Activity)
            TextFormatter.setupActivity(context)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
