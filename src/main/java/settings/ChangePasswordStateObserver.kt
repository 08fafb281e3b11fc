/*
 * Shows a non-cancelable EmailSentDialog on the hosting activity when a password change succeeds,
 * and forwards errors to the fragment's handleResult; null resources and other statuses are
 * ignored.
 */
package settings

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.dialogs.EmailSentDialog
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.fragments.ChangePasswordFragment
import logging.Logger2

class ChangePasswordStateObserver(
        private val fragment: ChangePasswordFragment
) : (Resource<Boolean>?) -> Unit {

    override fun invoke(changePasswordStateResource: Resource<Boolean>?) {
        if (changePasswordStateResource == null) {
            return
        }

        when (changePasswordStateResource.status) {
            Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context) || !AppUtils.isContextAlive(fragment.context)) {
                    return
                }
                // requireContext is called only after the alive check, so it does not throw for a
                // detached fragment.
                val context = fragment.requireContext()
                try {
                    if (!AppUtils.isContextAlive(context)) {
                        return
                    }
                    val dialog = EmailSentDialog()
                    // With isCancelable false, back presses and outside touches do not close the
                    // dialog.
                    dialog.isCancelable = false
                    // Both casts assume the context is an AppCompatActivity. A failed cast, like
                    // any other exception here, is caught and logged, and no dialog is shown.
                    if (!(context as Activity).isFinishing) {
                        dialog.show((context as AppCompatActivity).supportFragmentManager, tag)
                    }
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }

            Status.ERROR -> {
                fragment.handleResult(changePasswordStateResource.error)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Fragment-manager tag passed to show() for the dialog.
         */
        private const val tag = "e"
    }
}
