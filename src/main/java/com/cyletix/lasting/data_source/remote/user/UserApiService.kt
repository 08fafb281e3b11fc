/*
 * Declares the Retrofit endpoints for the user account, each returned as an unexecuted Call. One
 * POST checks a subscription code and another starts a data export; the rest read or update the
 * user.
 */
package com.cyletix.lasting.data_source.remote.user

import com.cyletix.lasting.data.user.requests.PairingCodeRequest
import com.cyletix.lasting.data.user.requests.PremiumPurchaseRequest
import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerDetailsRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data.user.responses.OrganisationCodeResponse
import com.cyletix.lasting.data.user.responses.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApiService {

    @POST("subscription_codes/validate")
    fun validateOrganisationCode(@Body request: SubscriptionCodeRequest): Call<OrganisationCodeResponse>

    /**
     * This and the next five methods all PUT to the same users/{id} path and differ only in the
     * request body they send.
     */
    @PUT("users/{id}")
    fun validatePairingCode(@Path("id") userId: Long, @Body request: PairingCodeRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePartnerNotifications(@Path("id") userId: Long, @Body request: UpdatePartnerNotificationRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePartnerDetails(@Path("id") userId: Long, @Body request: UpdatePartnerDetailsRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updateDailyReflectionAt(@Path("id") userId: Long, @Body request: UpdateDailyReflectionRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updateOrganisationCode(@Path("id") userId: Long, @Body request: SubscriptionCodeRequest): Call<UserResponse>

    @PUT("users/{id}")
    fun updatePremiumStatus(@Path("id") userID: Long, @Body request: PremiumPurchaseRequest): Call<UserResponse>

    @PUT("users/unpair")
    fun unPairUser(): Call<UserResponse>

    @GET("users/profile")
    fun getUserProfile(): Call<UserResponse>

    /**
     * Void means no response body is expected; only the request matters.
     */
    @POST("users/export_data")
    fun generateExport(): Call<Void>

    /**
     * Despite the name, this is a PUT to users/suspend with no id or body, not an HTTP DELETE.
     */
    @PUT("users/suspend")
    fun deleteUser(): Call<UserResponse>

}
