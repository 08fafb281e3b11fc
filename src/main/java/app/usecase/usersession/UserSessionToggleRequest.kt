/*
 * Serializable request holding one shared flag under the key user_session, so JSON-encoding it
 * with shared = true gives {"user_session":{"shared":true}}.
 */
package app.usecase.usersession

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.userSession.requests.UserSessionToggleRequest")
data class UserSessionToggleRequest(@SerialName("user_session") val userSession: UserSession) {
  @Serializable
  @SerialName("com.garvovel.core.domain.usecase.userSession.requests.UserSessionToggleRequest.UserSession")
  data class UserSession(val shared: Boolean)
}
