/*
 * Subclassing TypeReference keeps the UserSessionRepository2 type argument readable to Kodein at
 * runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2

internal class SyncTaskTypeToken : TypeReference<UserSessionRepository2>()
