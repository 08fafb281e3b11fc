/*
 * Binding lambda that resolves TopicRepository and returns a new GetTopics built on it.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import app.topic.GetTopics
import repository.topics.TopicRepository

val UseCaseProviderB0: NoArgBindingDI<Any>.() -> GetTopics = {

    val repo: TopicRepository = instance()
    GetTopics(repo)


}
