/*
 * Kodein type token capturing the QuizAnswerRepository interface via TypeReference subclassing.
 */
package app.di3

import org.kodein.type.TypeReference
import app.quiz.QuizAnswerRepository

internal class QuizAnswerRepositoryToken : TypeReference<QuizAnswerRepository>()
