package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.p_2

/**
 * Fixes app.user.repository.UserRepository2, not the type of the same name in LoggerTypeToken.
 */
class SessionTypeToken : p_2<UserRepository2>()
