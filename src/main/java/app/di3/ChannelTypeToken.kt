package app.di3

import app.quiz.QuizAnswerRepository
import org.kodein.type.p_2

/**
 * The type argument is QuizAnswerRepository, which the class name does not reflect.
 */
class ChannelTypeToken : p_2<QuizAnswerRepository>()
