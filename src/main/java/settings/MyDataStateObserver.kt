/*
 * When the data-export request succeeds, shows a non-cancelable ExportInitiatedDialog carrying the
 * user's email, read from the view model's user result. Errors go to the fragment's handleResult,
 * and null resources and other statuses are ignored.
 */
package settings

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.k0_2
import app.core.resource.Resource
import app.core.resource.Resource.Status
import com.cyletix.lasting.dialogs.ExportInitiatedDialog
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment
import com.garvovel.core.domain.model.User
import logging.Logger2

class MyDataStateObserver(
        private val fragment: MyDataFragment
) : (Resource<Boolean>?) -> Unit {

    override fun invoke(exportMyDataStateResource: Resource<Boolean>?) {
        if (exportMyDataStateResource == null) {
            return
        }

        when (exportMyDataStateResource.status) {
            Status.SUCCESS -> {
                val context = fragment.context
                if (!AppUtils.isContextAlive(context)) {
                    return
                }

                // The value is cast to User?, so a null user yields a null email, which is still
                // passed to newInstance.
                val user = k0_2.q0(fragment.viewModel.userResult()) as User?
                val email = user?.email

                if (AppUtils.isContextAlive(fragment.context)) {
                    val dialogContext = fragment.context
                    if (dialogContext != null) {
                        try {
                            if (!AppUtils.isContextAlive(dialogContext)) {
                                return
                            }
                            val dialog = ExportInitiatedDialog.newInstance(email)
                            dialog.isCancelable = false
                            // The casts assume an AppCompatActivity context. A failed cast or any
                            // other exception is caught and logged, and no dialog is shown.
                            if (!(dialogContext as Activity).isFinishing) {
                                dialog.show((dialogContext as AppCompatActivity).supportFragmentManager, tag)
                            }
                        } catch (e: Exception) {
                            Logger2.error(e)
                        }
                    }
                }
            }

            Status.ERROR -> {
                fragment.handleResult(exportMyDataStateResource.error)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Fragment-manager tag passed to show() for the export dialog.
         */
        const val tag = "f"
    }
}
