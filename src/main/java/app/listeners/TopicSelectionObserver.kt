/*
 * Once topics load, sets the filter screen's empty-state header to the title of the topic whose id
 * matches the view model's topicId. Load errors go to handleResult.
 */
package app.listeners

import app.util.AppUtils
import app.core.resource.Resource
import app.databinding.ExploreFilterBinding
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreFilterFragment
import com.garvovel.core.domain.model.Topic
import ui.header.PageHeaderCell

class TopicSelectionObserver(private val fragment: ExploreFilterFragment) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        fragment.apply {
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(context)) {
                        (resource.data as List<Topic>?)?.let {
                            // No match or a null title clears the header by passing null, while a
                            // null topic list leaves it unchanged.
                            val title = it.find { topic -> topic.id == viewModel.topicId }?.title
                            (binding as ExploreFilterBinding).emptyState.setHeader(title?.let { value -> PageHeaderCell(value, null) })
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    handleResult(resource.error)
                }

                Resource.Status.LOADING -> {}

                else -> {}
            }
        }
    }
}
