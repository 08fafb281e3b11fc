/*
 * Supplies Koin with a FetchQuizAnswersUseCase backed by the QuizAnswersRepository taken from the
 * resolving scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.domain.quiz_answers.FetchQuizAnswersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchQuizAnswersUseCaseFactory :
  Function2<Scope, DefinitionParameters, FetchQuizAnswersUseCase> {
  /**
   * Builds a new instance per call, and a missing repository definition makes the lookup throw.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): FetchQuizAnswersUseCase = FetchQuizAnswersUseCase(
    scope.get<QuizAnswersRepository>()
  )
}
