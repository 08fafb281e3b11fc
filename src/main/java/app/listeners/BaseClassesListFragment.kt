/*
 * Adds topic filtering to the common classes list. On view setup it reads a topic id from the
 * arguments into the view model and turns on sub-filtering when an id is given. It then observes
 * the topic result, so a successful load calls the subclass's onContentReady through
 * ClassesSuccessObserver. Choosing a topic cell logs and tracks a filter event and filters the
 * classes by that topic. Every other cell falls through to the parent's workshop handling.
 */
package app.listeners

import app.util.AppUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.analytics2.Analytics
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseClassesListViewModel
import kotlin.reflect.KClass
import model.ClassTopicCell
import ui.header.BaseHeaderCell

abstract class BaseClassesListFragment<TDataBinding, TViewModel>(clazz: KClass<TViewModel>) : BaseCommonClassesListFragment<TDataBinding, TViewModel>(clazz)
    where TDataBinding : ViewDataBinding, TViewModel : BaseClassesListViewModel {
    override fun onViewReady() {
        arguments?.let {
            // Only -1 leaves sub-filtering off; an absent key reads as 0 from getLong.
            it.getLong("TOPIC_ID_EXTRA").let { topicId ->
                viewModel.getTopicFilterId().value = topicId
                if (topicId != -1L)
                    viewModel.setSubFiltering(true)
            }
        }
        // The filter state is in place before the parent starts observing the view model.
        super.onViewReady()
        viewModel.topicsResult().observe(
            viewLifecycleOwner,
            Observer(ClassesSuccessObserver(this as BaseClassesListFragment<ViewDataBinding, BaseClassesListViewModel>))
        )
    }

    override fun onData(data: BaseHeaderCell) {
        if (AppUtils.isFragmentAlive(this)) {
            when (data) {
                is ClassTopicCell -> {
                    val sectionTitle = text.TextFormatter.formatForAnalytics(viewModel.pageHeader)
                    val filterName = data.topic
                    // Debug log, then the "Content Section Filtered" analytics event
                    io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.DEBUG, kv.j_2.q0(Analytics), null, "track CONTENT_SECTION_FILTERED event")
                    Analytics.trackEvent(
                        "Content Section Filtered",
                        mapOf("path_section_title" to sectionTitle, "filter_name" to filterName)
                    )
                    viewModel.filterClassesByTopic(data.id)
                }
                else -> super.onData(data)
            }
        }
    }

    abstract fun onContentReady()
}
