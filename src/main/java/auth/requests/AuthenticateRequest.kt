/*
 * Serializable base type extended by the email, Facebook and magic link requests.
 */
package auth.requests

import kotlinx.serialization.Serializable

@Serializable
abstract class AuthenticateRequest
