package app.di3

import app.repository.user.UserRepository2
import org.kodein.type.p_2

/**
 * Fixes app.repository.user.UserRepository2, a different type from SessionTypeToken's
 * UserRepository2.
 */
class LoggerTypeToken : p_2<UserRepository2>()
