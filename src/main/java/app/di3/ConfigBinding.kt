package app.di3

import app.session.UserSessionCacheImpl

/**
 * Ignores its argument and returns a new UserSessionCacheImpl on each call.
 */
internal object ConfigBinding : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        UserSessionCacheImpl()
}
