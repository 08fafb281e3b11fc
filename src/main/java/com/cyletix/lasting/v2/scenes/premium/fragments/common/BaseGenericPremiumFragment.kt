/*
 * Shared base for premium fragments with any binding type. On initialize it copies the caller's
 * location into the view model, lets the subclass build its footer, then observes the user result.
 * A successful result carrying a User reaches the abstract onUserLoaded, errors go to handleError,
 * and other statuses are ignored.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.common

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel

abstract class BaseGenericPremiumFragment<RouterType: Router, TDataBinding: ViewDataBinding>
    : BaseViewModelFragment<RouterType, TDataBinding, PremiumViewModel>(PremiumViewModel::class) {

    override fun onInitialize() {
        super.onInitialize()

        val arguments = arguments
        // Without this extra, fromLocation keeps whatever value the view model already holds.
        arguments?.getString("LOCATION_EXTRA")?.let {
            mViewModel.fromLocation = it
        }

        setupFooterButton()
        observeUserResult()
    }

    abstract fun setupFooterButton()

    private fun observeUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner, { state ->
            state?.run {
                when(status) {
                    // Skipped when the context is unavailable or when data is not a User.
                    Resource.Status.SUCCESS -> if (context.isAvailable()) {
                        (data as? User)?.let {
                            onUserLoaded(it)
                        }
                    }
                    Resource.Status.ERROR -> handleError(error)
                    else -> {}
                }
            }
        })
    }

    abstract fun onUserLoaded(user: User)

}
