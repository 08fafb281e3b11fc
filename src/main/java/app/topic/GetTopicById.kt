/*
 * Loads one topic by its id through the topic repository, logging the requested id before the
 * fetch.
 */
package app.topic

import com.garvovel.core.domain.model.Topic
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2
import repository.topics.TopicRepository
import app.domain.response.BaseLoader

class GetTopicById(
    private val repository: TopicRepository
) : BaseLoader<Long, Topic>() {
    /**
     * Logs at INFO, then returns the repository's result directly; its exceptions are not caught
     * here.
     */
    override suspend fun doExecute(input: Long): Topic {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "fetching topic by id [$input]")
        return repository.fetchTopicById(input)
    }
}
