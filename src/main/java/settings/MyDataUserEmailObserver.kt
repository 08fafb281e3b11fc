/*
 * When the user loads, writes the export description with the user's email highlighted into the
 * binding's descriptionText. Errors go to the fragment's handleResult.
 */
package settings

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.databinding.MyDataBinding
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.fragments.MyDataFragment
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import text.TextFormatter

class MyDataUserEmailObserver(
        private val fragment: MyDataFragment
) : (Resource<User>?) -> Unit {

    override fun invoke(userResource: Resource<User>?) {
        if (userResource == null) {
            return
        }

        when (userResource.status) {
            Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }

                val user = userResource.data ?: return

                val email = user.email
                // Unlike the change-password title, a null or empty email leaves the current text
                // untouched. For example, email "" skips the update, while a non-empty email
                // formats the label and highlights it.
                if (AppUtils.isContextAlive(fragment.context) && email != null && email.isNotEmpty()) {
                    // The cast assumes the fragment's binding is a MyDataBinding.
                    val binding = fragment.binding as MyDataBinding

                    val emailLabel = fragment.getString(R.string.export_my_data_desc_label, email)
                    val myDataEmailLabel = TextFormatter.highlight(emailLabel, email)
                    binding.descriptionText.text = myDataEmailLabel
                }
            }

            Status.ERROR -> {
                fragment.handleResult(userResource.error)
            }

            else -> {}
        }
    }
}
