/*
 * Loads the topic list through the topic repository, handing the Boolean input straight to it.
 */
package app.topic

import com.garvovel.core.domain.model.Topic
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2
import repository.topics.TopicRepository
import app.domain.response.BaseLoader

class GetTopics(
    private val repository: TopicRepository
) : BaseLoader<Boolean, List<Topic>>() {

    /**
     * The Boolean is passed unchanged to fetchTopics; its exceptions are not caught here.
     */
    override suspend fun doExecute(input: Boolean): List<Topic> {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "fetching topics")
        return repository.fetchTopics(input)
    }

}
