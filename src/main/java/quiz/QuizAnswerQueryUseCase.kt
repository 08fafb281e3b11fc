package quiz

import app.quiz.QuizAnswerRepository

/**
 * Bound in UseCaseModules (UseCaseProviderB2); no caller reads anything from it.
 */
class QuizAnswerQueryUseCase(private val repository: QuizAnswerRepository)
