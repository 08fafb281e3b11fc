/*
 * Subclassing TypeReference keeps the QuizAnswerRepository type argument readable to Kodein at
 * runtime.
 */
package app.di3

import app.quiz.QuizAnswerRepository
import org.kodein.type.TypeReference

internal class ChannelTypeToken : TypeReference<QuizAnswerRepository>()
