/*
 * Koin definition that builds a SharedQuizAnswersFetch from the same two dependencies that
 * UserQuizAnswersFetch receives: the QuizAnswersRepository and the QuizAnswersLocalRepository.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.quizanswers.fetch.SharedQuizAnswersFetch
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository

object QuizAnswersServiceFactory : (Scope, DefinitionParameters) -> SharedQuizAnswersFetch {

    override fun invoke(p1: Scope, p2: DefinitionParameters): SharedQuizAnswersFetch {

        val wrapper = p1.get(
            QuizAnswersRepository::class,
            null,
            null
        ) as QuizAnswersRepository

        val localRepo = p1.get(
            QuizAnswersLocalRepository::class,
            null,
            null
        ) as QuizAnswersLocalRepository

        // If either lookup above has no definition, get() throws first and this constructor is
        // never reached.
        return SharedQuizAnswersFetch(
            wrapper,
            localRepo
        )
    }

}
