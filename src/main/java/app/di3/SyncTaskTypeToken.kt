package app.di3

import org.kodein.type.p_2
import session2.UserSessionRepository2

/**
 * Keeps session2.UserSessionRepository2 as its type argument at runtime.
 */
class SyncTaskTypeToken : p_2<UserSessionRepository2>()
