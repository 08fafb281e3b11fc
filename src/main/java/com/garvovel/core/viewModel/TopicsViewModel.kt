/*
 * Loads the topic list and single topics through two injected use cases and publishes each outcome
 * in its own observable Resource holder. Both holders start as EMPTY. Each load sets LOADING,
 * awaits its use case on the main dispatcher, then publishes the result passed through
 * mapResultToViewResult. The list and single-topic holders are separate, so loading one never
 * changes the other.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.Topic
import app.topic.GetTopicById as FetchTopicByIdUseCase
import app.topic.GetTopics as FetchTopicsUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource
import extensions.currentData

class TopicsViewModel : BaseViewModel() {

    private val fetchTopicsUseCase: FetchTopicsUseCase by AppDiModule.diContainer.instance()
    private val fetchTopicByIdUseCase: FetchTopicByIdUseCase by AppDiModule.diContainer.instance()

    private val mutableTopicsResult = MutableLiveValue(
        Resource<List<Topic>>(
            Resource.ResourceStatus.EMPTY
        )
    )

    internal fun topicsResult(): LiveValueHolder<Resource<List<Topic>>> = mutableTopicsResult

    private val mutableTopicIdResult = MutableLiveValue(
        Resource<Topic>(
            Resource.ResourceStatus.EMPTY
        )
    )

    internal fun topicIdResult(): LiveValueHolder<Resource<Topic>> = mutableTopicIdResult

    fun getTopicById(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the list load, LOADING here carries no data, so a topic fetched earlier
                // is not kept while the new id loads.
                mutableTopicIdResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val topicResult = fetchTopicByIdUseCase.execute(id)
                mutableTopicIdResult.setValue(mapResultToViewResult(topicResult))
            }
        }
    }

    /**
     * skipCache defaults to false, so a plain call lets execute use the cache, while passing true
     * sends useCache = false.
     */
    fun getTopicsList(skipCache: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // keep showing the current topics while loading
                mutableTopicsResult.setValue(Resource(Resource.ResourceStatus.LOADING, mutableTopicsResult.currentData()))
                val useCache = !skipCache
                val topicsResult = fetchTopicsUseCase.execute(useCache)
                mutableTopicsResult.setValue(mapResultToViewResult(topicsResult))
            }
        }
    }
}
