/*
 * Binding lambda that resolves TopicRepository and constructs a new GetTopicById from it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.topic.GetTopicById
import repository.topics.TopicRepository

val UseCaseProviderC0: NoArgBindingDI<Any>.() -> GetTopicById = {

    val repo: TopicRepository = instance()
    GetTopicById(repo)


}
