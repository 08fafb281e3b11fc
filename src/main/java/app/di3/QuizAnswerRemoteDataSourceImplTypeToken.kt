/*
 * Captures QuizAnswerRemoteDataSourceImpl as a Kodein type token kept past erasure.
 */
package app.di3

import app.quiz.remote.QuizAnswerRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class QuizAnswerRemoteDataSourceImplTypeToken : TypeReference<QuizAnswerRemoteDataSourceImpl>()
