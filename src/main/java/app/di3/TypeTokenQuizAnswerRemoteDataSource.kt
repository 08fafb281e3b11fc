/*
 * Subclassing TypeReference captures QuizAnswerRemoteDataSource as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.quiz.remote.QuizAnswerRemoteDataSource

internal class TypeTokenQuizAnswerRemoteDataSource : TypeReference<QuizAnswerRemoteDataSource>()
