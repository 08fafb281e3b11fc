/*
 * Handles the result of a forgot-password request for a ForgotPasswordFragment, and can be passed
 * as a plain function because it is a function from a nullable Resource<Boolean> to Unit. On
 * success, and only while the fragment's context is alive, it logs the event, shows the
 * sent-to-email status and empties and unfocuses the email field. It then shows an alert whose OK
 * button dismisses this same fragment. An error goes to the fragment's handleResult, while a null
 * action or any other status does nothing.
 */
package app.createaccount.ui

import app.core.resource.Resource
import app.dialogs2.DialogHelper
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.garvovel.lasting.R
import timber.log.Timber

class ForgotPasswordObserver(
    private val fragment: ForgotPasswordFragment,
) : (Resource<Boolean>?) -> Unit {

    override fun invoke(action: Resource<Boolean>?) {
        when (action?.status) {
            Resource.Status.SUCCESS -> {
                if (AppUtils.isContextAlive(fragment.context)) {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        Timber.tag(AppUtils.getClassNameOf(fragment))
                        Timber.i("on forgot password email sent")

                        fragment.mBinding.statusText.setText(
                            fragment.getString(R.string.sent_to_your_email_label)
                        )
                        fragment.mBinding.emailInput.run {
                            setText("")
                            clearFocus()
                        }
                        DialogHelper.showSimpleAlert(
                            fragment.context,
                            null,
                            fragment.getString(R.string.reset_password_success_message),
                            fragment.getString(R.string.ok_button),
                            fragment::dismiss,
                            null
                        )
                    }
                }
            }

            Resource.Status.ERROR -> {
                fragment.handleResult(action?.error)
            }

            else -> {}
        }
    }
}
