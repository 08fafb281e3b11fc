package quiz

import app.quiz.QuizAnswerRepository

/**
 * Bound in UseCaseModules (UseCaseProviderA2); no caller reads anything from it.
 */
class QuizAnswerUseCase(private val repository: QuizAnswerRepository)
