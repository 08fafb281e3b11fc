/*
 * Handles a Resource update for ResetPasswordFragment. On SUCCESS with a live context, a non-null
 * Boolean payload goes to onConnectivityChanged. On ERROR, the error goes to handleResult. A null
 * response or any other status does nothing.
 */
package app.resetpassword.ui

import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment

class ResetPasswordStateObserver(val fragment: ResetPasswordFragment) : (Resource<Any>?) -> Unit {
    override fun invoke(response: Resource<Any>?) {
        if (response != null) {
            with(fragment) {
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        if (AppUtils.isContextAlive(requireContext())) {
                            (response.data as Boolean?)?.let { result ->
                                onConnectivityChanged(result)
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        handleResult(response.error)
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }
    }
}
