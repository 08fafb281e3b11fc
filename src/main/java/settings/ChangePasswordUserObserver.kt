/*
 * When the user loads successfully, sets the change-password title to a description containing the
 * user's email, with the email highlighted. Errors go to the fragment's handleResult.
 */
package settings

import android.text.SpannableString
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.databinding.ChangePasswordBinding
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.fragments.ChangePasswordFragment
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import text.TextFormatter

class ChangePasswordUserObserver(
        private val fragment: ChangePasswordFragment
) : (Resource<User>?) -> Unit {

    override fun invoke(userResource: Resource<User>?) {
        if (userResource == null) {
            return
        }

        when (userResource.status) {
            Status.SUCCESS -> {
                val context = fragment.context
                if (!AppUtils.isContextAlive(context)) {
                    return
                }

                val user = userResource.data ?: return

                if (AppUtils.isContextAlive(fragment.context)) {
                    // The cast assumes this fragment's binding is a ChangePasswordBinding; any
                    // other type throws ClassCastException.
                    val binding = fragment.binding as ChangePasswordBinding

                    // A null email leaves this null, so the title is cleared rather than left with
                    // earlier text.
                    var updatedTitle: SpannableString? = null
                    val email = user.email
                    if (email != null) {
                        val titleMessage = fragment.getString(R.string.change_password_description_p_label, user.email)
                        updatedTitle = TextFormatter.highlight(titleMessage, email)
                    }
                    binding.titleText.text = updatedTitle
                }
            }

            Status.ERROR -> {
                fragment.handleResult(userResource.error)
            }

            else -> {}
        }
    }
}
