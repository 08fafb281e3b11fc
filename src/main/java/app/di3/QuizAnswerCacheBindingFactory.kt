package app.di3

import binding.BindingScope
import app.quiz.cache2.QuizAnswerCacheImpl

/**
 * Ignores the scope; each call constructs a new QuizAnswerCacheImpl.
 */
internal val QuizAnswerCacheBindingFactory: (BindingScope) -> QuizAnswerCacheImpl = { context: BindingScope ->
        QuizAnswerCacheImpl()
    }
