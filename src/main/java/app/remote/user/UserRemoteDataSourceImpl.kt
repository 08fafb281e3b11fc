/*
 * Implements the user repository contract with a shared Ktor client, running each HTTP call inside
 * executeRequest. Ten operations decode a UserResponse and turn it into a domain User with
 * UserMapper.toUserWithPartner. Six of them send a PUT to users/$userId and differ only in the
 * request body they carry. The other three return a Boolean, taken from the response's errors
 * list, its HTTP status, or a sent flag. No state is shared beyond the client, so the calls have
 * no required order.
 */
package app.remote.user

import app.user.data.SubscriptionCodeResponse
import app.user.data.UserResponse
import app.user.requests.PairingCodeRequest
import app.user.requests.PurchaseRequest
import app.user.requests.SubscriptionCodeRequest
import app.user.requests.UpdateDailyReflectionRequest
import app.user.requests.UpdateOrganisationCodeRequest
import app.user.requests.UpdatePartnerNotificationRequest
import app.user.requests.UserDetailsRequest
import auth.requests.ChangePasswordRequest
import auth.responses.ChangePasswordResponse
import com.garvovel.core.domain.model.User
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import network.executeRequest
import user.mapping.UserMapper

class UserRemoteDataSourceImpl(
    val api: HttpClient
) : UserRepository2 {

    override suspend fun validatePairingCode(userId: Long, request: PairingCodeRequest): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                // The server has to tell this update apart from the others on the same path by the
                // body alone, because the method and URL are the same for all six.
                it.put("users/$userId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<UserResponse>()
            }
        )

    override suspend fun unPairUser(): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                // The user is not named in the path and no body is sent, so the request does not
                // say which account to unpair.
                it.put("users/unpair").body<UserResponse>()
            }
        )

    override suspend fun updatePartnerNotifications(
        userId: Long,
        request: UpdatePartnerNotificationRequest
    ): User {
        Napier.d(">>>> updatePartnerNotifications: $request")
        return UserMapper.toUserWithPartner(
            api.executeRequest {
                // The body is sent without an explicit JSON content type, unlike the sibling PUT
                // calls.
                it.put("users/$userId") {
                    setBody(request)
                }.body<UserResponse>()
            }
        )
    }

    override suspend fun updateOrganisationCode(
        userId: Long,
        request: UpdateOrganisationCodeRequest
    ): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                it.put("users/$userId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<UserResponse>()
            }
        )

    override suspend fun updateUserDetails(
        userId: Long,
        request: UserDetailsRequest
    ): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                it.put("users/$userId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<UserResponse>()
            }
        )

    override suspend fun deleteUser(): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                // Deletion is sent as a PUT to the suspend path with no body, and the user
                // returned by the server is still mapped and handed back.
                it.put("users/suspend").body<UserResponse>()
            }
        )

    override suspend fun updateDailyReflectionAt(
        userId: Long,
        request: UpdateDailyReflectionRequest
    ): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                it.put("users/$userId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<UserResponse>()
            }
        )

    override suspend fun validatePurchase(userId: Long, request: PurchaseRequest): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                it.put("users/$userId") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }.body<UserResponse>()
            }
        )

    // A code is valid when the response carries no errors.
    override suspend fun validateSubscriptionCode(request: SubscriptionCodeRequest): Boolean =
        api.executeRequest {
            // An errors value of null or an empty list gives true, and a list with one entry gives
            // false.
            it.put("subscription_codes/validate") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<SubscriptionCodeResponse>()
        }.errors.isNullOrEmpty()

    override suspend fun fetchUserDetails(): User =
        UserMapper.toUserWithPartner(
            api.executeRequest {
                // The profile is fetched without a user id, so the caller needs no id to load it.
                it.get("users/profile").body<UserResponse>()
            }
        )

    override suspend fun initiateUserDataExport(): Boolean =
        api.executeRequest {
            // The body is taken as the raw HttpResponse and only its status is checked, so any 2xx
            // code such as 202 gives true without reading the content.
            it.post("users/export_data").body<HttpResponse>()
        }.status.isSuccess()

    override suspend fun requestChangePassword(request: ChangePasswordRequest): Boolean =
        api.executeRequest {
            // The result is only the sent flag of the decoded response, and no User is built from
            // it.
            it.post("passwords") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<ChangePasswordResponse>()
        }.sent
}
