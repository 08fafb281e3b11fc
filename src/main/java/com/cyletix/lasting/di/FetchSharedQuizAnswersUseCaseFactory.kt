/*
 * Supplies Koin with a FetchSharedQuizAnswersUseCase that shares the QuizAnswersRepository type
 * with FetchQuizAnswersUseCase.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.domain.quiz_answers.FetchSharedQuizAnswersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchSharedQuizAnswersUseCaseFactory : Function2<Scope, DefinitionParameters, FetchSharedQuizAnswersUseCase> {
  /**
   * Resolves that repository from the scope on every call and throws if it has no definition.
   */
  override operator fun invoke(
      scope: Scope,
      parameters: DefinitionParameters
  ): FetchSharedQuizAnswersUseCase  = FetchSharedQuizAnswersUseCase(
    scope.get<QuizAnswersRepository>()
  )
}
