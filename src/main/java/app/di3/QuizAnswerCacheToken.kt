/*
 * Captures the concrete QuizAnswerCacheImpl type as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.quiz.cache2.QuizAnswerCacheImpl

internal class QuizAnswerCacheToken : TypeReference<QuizAnswerCacheImpl>()
