/*
 * Concrete TypeReference subclass that carries the QuizAnswerRepository type to Kodein at runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import app.quiz.QuizAnswerRepository

internal class QuizAnswerRepositoryTypeToken : TypeReference<QuizAnswerRepository>()
