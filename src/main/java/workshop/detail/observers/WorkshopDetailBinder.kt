/*
 * Binds a loaded Workshop into the detail fragment's views. It installs a scroll listener built
 * from the header, the title text and the workshop title, then shows the formatted description.
 * Null resources and statuses other than success and error are ignored. Errors go to handleResult.
 */
package workshop.detail.observers

import android.text.SpannableStringBuilder
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import billing.MultiCallbackTask
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.garvovel.core.domain.model.Workshop
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import text.TextFormatter

class WorkshopDetailBinder(val fragment: WorkshopDetailFragment) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }

        when (resource.status) {
            Status.SUCCESS -> {
                // This check comes first because the code below reaches mBinding with !!, and that
                // would throw once the views are gone.
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }
                val workshop = resource.data as Workshop?

                workshop?.let {
                    val title = it.title
                    if (AppUtils.isContextAlive(fragment.context)) {
                        // Each new workshop creates a new MultiCallbackTask, which replaces the
                        // earlier scroll listener, so the header always uses the latest title.
                        fragment.mBinding!!.scrollView.setOnScrollChangeListener(
                            MultiCallbackTask(
                                fragment.mBinding!!.header,
                                fragment.mBinding!!.titleText,
                                title
                            )
                        )
                    }

                    val description = it.description
                    // setText receives the spannable text, so spans from the formatted text
                    // reach the view.
                    val descriptionText = SpannableStringBuilder().append(TextFormatter.format(description))
                    fragment.mBinding!!.description.setText(descriptionText)
                }
            }
            Status.ERROR -> {
                // A failed load binds nothing and keeps whatever the views already show.
                fragment.handleResult(resource.error)
            }
            else -> {}
        }
    }
}
