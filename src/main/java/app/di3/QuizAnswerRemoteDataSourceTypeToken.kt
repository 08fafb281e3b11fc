/*
 * Kodein type token for the QuizAnswerRemoteDataSource interface, readable at runtime.
 */
package app.di3

import app.quiz.remote.QuizAnswerRemoteDataSource
import org.kodein.type.TypeReference

internal class QuizAnswerRemoteDataSourceTypeToken : TypeReference<QuizAnswerRemoteDataSource>()
