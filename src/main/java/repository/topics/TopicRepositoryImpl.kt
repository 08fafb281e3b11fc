/*
 * Serves topics from a local cache when allowed, else from a remote source, writing remote results
 * back locally.
 */
package repository.topics

import app.topic.remote.TopicRemoteSource
import app.topic2.TopicLocalDataSource
import com.garvovel.core.domain.model.Topic

class TopicRepositoryImpl(
    private val localDataSource: TopicLocalDataSource,
    private val remoteDataSource: TopicRemoteSource,
) : TopicRepository {

    override suspend fun fetchTopics(preferCache: Boolean): List<Topic> {
        // With preferCache, a non-empty local cache is returned as is;
        // otherwise topics are loaded remotely and stored locally.
        if (preferCache) {
            val cache = localDataSource.getTopics()
            if (cache.isNotEmpty()) {
                return cache
            }
            // An empty cache counts as a miss, so while it stays empty every cache-preferring call
            // goes remote.
            val remoteTopics = remoteDataSource.fetchTopics()
            localDataSource.setTopics(remoteTopics)
            return remoteTopics
        }else {
            val remoteTopics = remoteDataSource.fetchTopics()
            localDataSource.setTopics(remoteTopics)
            return remoteTopics
        }
    }

    override suspend fun fetchTopicById(id: Long): Topic {
        val cache = localDataSource.getTopicById(id)
        // A null lookup is the only miss; if the remote fetch below throws, nothing is written
        // locally.
        if (cache != null) {
            return cache
        }

        val remoteTopic = remoteDataSource.fetchTopicById(id)
        // Only the single fetched topic is written, through updateTopic, not the whole list.
        localDataSource.updateTopic(remoteTopic)
        return remoteTopic
    }
}
