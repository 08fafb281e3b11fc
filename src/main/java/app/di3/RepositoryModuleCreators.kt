/*
 * Each object is a function value that a DI binding can call to build one repository. with(di)
 * puts the binding context in scope, so each instance() call takes its type from the constructor
 * parameter it fills.
 */
package app.di3

import app.message3.MessageRepositoryImpl
import app.repository2.KeyConceptRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import repository.note.NoteRepositoryImpl
import repository.topics.TopicRepositoryImpl

/*
 * The repository creators RepositoryModules names that no other file provides: each builds its
 * repository from the bound local cache and remote source.
 */

internal object TopicRepositorySingletonBinding : (NoArgBindingDI<Any>) -> TopicRepositoryImpl {
    /**
     * If the container has no binding for either constructor parameter type, instance() fails here
     * and no repository is built.
     */
    override fun invoke(di: NoArgBindingDI<Any>): TopicRepositoryImpl = with(di) { TopicRepositoryImpl(instance(), instance()) }
}

/**
 * Same shape as the topic creator; only the constructed type differs.
 */
internal object KeyConceptRepositorySingletonBinding : (NoArgBindingDI<Any>) -> KeyConceptRepositoryImpl {
    override fun invoke(di: NoArgBindingDI<Any>): KeyConceptRepositoryImpl = with(di) { KeyConceptRepositoryImpl(instance(), instance()) }
}

internal object MessageRepositorySingletonBinding : (NoArgBindingDI<Any>) -> MessageRepositoryImpl {
    override fun invoke(di: NoArgBindingDI<Any>): MessageRepositoryImpl = with(di) { MessageRepositoryImpl(instance(), instance()) }
}

internal object NoteRepositorySingletonBinding : (NoArgBindingDI<Any>) -> NoteRepositoryImpl {
    override fun invoke(di: NoArgBindingDI<Any>): NoteRepositoryImpl = with(di) { NoteRepositoryImpl(instance(), instance()) }
}
