/*
 * Declares the Retrofit endpoints for the user account, and each method returns an unexecuted Call
 * that the caller must run. Six methods share PUT users/{id} and differ only in the request body
 * type they send.
 */
package userremote

import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.data.user.requests.PurchaseRequest
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdateOrganisationCodeRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.data.user.responses.SubscriptionCodeResponse
import com.cyletix.lasting.data.user.responses.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApiService {
    /**
     * Removing an account is done with PUT to users/suspend, not with an HTTP DELETE.
     */
    @PUT("users/suspend")
    fun deleteUser(): Call<UserResponse>

    @GET("users/profile")
    fun fetchUserProfile(): Call<UserResponse>

    /**
     * The Call is typed Void, so no response body is read and only the HTTP status carries the
     * outcome.
     */
    @POST("users/export_data")
    fun exportUserData(): Call<Void>

    @PUT("users/unpair")
    fun unPairUser(): Call<UserResponse>

    /**
     * userId fills the {id} path segment, and the request object is serialised as the body by
     * whatever converter the Retrofit instance has.
     */
    @PUT("users/{id}")
    fun updateDailyReflectionAt(
        @Path("id") userId: Long,
        @Body request: UpdateDailyReflectionRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun updateOrganisationCode(
        @Path("id") userId: Long,
        @Body request: UpdateOrganisationCodeRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePartnerNotifications(
        @Path("id") userId: Long,
        @Body request: UpdatePartnerNotificationRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun updateUserDetails(
        @Path("id") userId: Long,
        @Body request: UpdateUserDetailsRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun validatePairingCode(
        @Path("id") userId: Long,
        @Body request: PairingCodeRequest
    ): Call<UserResponse>

    @PUT("users/{id}")
    fun validatePurchase(
        @Path("id") userID: Long,
        @Body request: PurchaseRequest
    ): Call<UserResponse>

    /**
     * This is the only endpoint here outside users, and it answers with a SubscriptionCodeResponse
     * instead of a user.
     */
    @POST("subscription_codes/validate")
    fun validateSubscriptionCode(
        @Body request: SubscriptionCodeRequest
    ): Call<SubscriptionCodeResponse>
}
