/*
 * TypeReference subclass so Kodein can resolve QuizAnswerCache by its runtime type.
 */
package app.di3

import app.quiz.cache2.QuizAnswerCache
import org.kodein.type.TypeReference

internal class QuizAnswerCacheTypeToken1 : TypeReference<QuizAnswerCache>()
