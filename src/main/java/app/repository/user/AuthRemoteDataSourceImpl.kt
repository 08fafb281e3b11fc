/*
 * Signs users in and triggers password and magic-link emails over a Ktor HttpClient. Every method
 * sends its request object as a JSON body to a relative endpoint inside executeRequest, and
 * decodes a typed response in that same block, so decoding errors also pass through whatever
 * executeRequest does with failures. The four user-returning calls turn an AuthResponse into a
 * User through UserMapper, while the other two return only the response's sent flag. No state is
 * kept beyond the injected client.
 */
package app.repository.user

import app.user.mapping.UserMapper
import auth.requests.AuthenticateEmailRequest
import auth.requests.AuthenticateFacebookRequest
import auth.requests.AuthenticateMagicLinkRequest
import auth.requests.ForgotPasswordRequest
import auth.requests.MagicLinkRequest
import auth.requests.ResetPasswordRequest
import auth.responses.AuthResponse
import auth.responses.ForgotPasswordResponse
import auth.responses.MagicLinkResponse
import com.garvovel.core.domain.model.User
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import network.executeRequest

class AuthRemoteDataSourceImpl(private val service: HttpClient) : UserRepository2 {
    override suspend fun findUser(request: AuthenticateMagicLinkRequest): User {
        return UserMapper.fromResponse(
            service.executeRequest {
                // The same user_token endpoint serves both magic-link and email sign-in, and only
                // the request body differs.
                post("user_token") {
                    // Declaring JSON lets the client's content negotiation choose a JSON
                    // serializer for the request object passed to setBody.
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<AuthResponse>()
            }
        )
    }

    override suspend fun findUserByAccount(request: AuthenticateEmailRequest): User {
        return UserMapper.fromResponse(
            service.executeRequest {
                post("user_token") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<AuthResponse>()
            }
        )
    }

    override suspend fun findUserByToken(request: AuthenticateFacebookRequest): User {
        return UserMapper.fromResponse(
            service.executeRequest {
                post("facebook_user_token") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<AuthResponse>()
            }
        )
    }

    override suspend fun findUserByCode(request: ResetPasswordRequest): User {
        return UserMapper.fromResponse(
            service.executeRequest {
                // A PUT to passwords submits the reset, whereas the POST to the same path below
                // asks for a reset email; the reply is decoded as the same AuthResponse that
                // sign-in uses.
                put("passwords") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<AuthResponse>()
            }
        )
    }

    override suspend fun isUserVerified(request: ForgotPasswordRequest): Boolean {
        return service.executeRequest {
            post("passwords") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<ForgotPasswordResponse>()
        }.sent
    }

    override suspend fun isUserRegistered(request: MagicLinkRequest): Boolean {
        // Only sent reaches the caller, and any other field of MagicLinkResponse is dropped.
        return service.executeRequest {
            post("magic_links") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<MagicLinkResponse>()
        }.sent
    }
}
