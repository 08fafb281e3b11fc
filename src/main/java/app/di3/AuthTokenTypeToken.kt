package app.di3

import app.auth.AuthToken
import org.kodein.type.p_2

/**
 * This named subclass keeps AuthToken as its superclass type argument at runtime.
 */
class AuthTokenTypeToken : p_2<AuthToken>()
