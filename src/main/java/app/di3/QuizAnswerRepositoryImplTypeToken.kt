/*
 * Kodein TypeReference capturing QuizAnswerRepositoryImpl for resolving it from the container.
 */
package app.di3

import app.quiz.QuizAnswerRepositoryImpl
import org.kodein.type.TypeReference

internal class QuizAnswerRepositoryImplTypeToken : TypeReference<QuizAnswerRepositoryImpl>()
