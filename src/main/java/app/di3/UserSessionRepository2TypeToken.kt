/*
 * Concrete TypeReference subclass that carries the UserSessionRepository2 type to Kodein at
 * runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2

internal class UserSessionRepository2TypeToken : TypeReference<UserSessionRepository2>()
