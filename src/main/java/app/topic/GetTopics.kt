package app.topic

import com.garvovel.core.domain.model.Topic
import fs.c_2
import fs.d_2
import kv.j_2
import repository.topics.TopicRepository
import usecase.BaseLoader

class GetTopics(
    private val repository: TopicRepository
) : BaseLoader<Boolean, List<Topic>>() {

    /**
     * The Boolean input goes straight to fetchTopics; its meaning belongs to the repository.
     */
    override suspend fun load(input: Boolean): List<Topic> {
        d_2.a(c_2.INFO, j_2.q0(this), null, "fetching topics")
        return repository.fetchTopics(input)
    }

}
