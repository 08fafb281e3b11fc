/*
 * Captures QuizAnswerRepository as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.quiz.QuizAnswerRepository

internal class TypeToken20 : TypeReference<QuizAnswerRepository>()
