/*
 * Kodein binding lambda that builds a QuizAnswerCacheImpl without resolving any dependencies.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.quiz.cache2.QuizAnswerCacheImpl

internal val QuizAnswerCacheBindingFactory: (NoArgBindingDI<Any>) -> QuizAnswerCacheImpl = { context: NoArgBindingDI<Any> ->
        QuizAnswerCacheImpl()
    }
