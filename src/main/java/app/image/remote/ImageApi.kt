/*
 * Declares the Retrofit endpoints for image metadata: a GET that reads one image's info by its id
 * path segment and a POST that sends a create request as the body.
 */
package app.image.remote

import com.cyletix.lasting.data.image.requests.CreateImageInfoRequest
import com.cyletix.lasting.data.image.responses.ImageInfoResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ImageApi {
    @GET("images/{id}")
    fun getImageInfo(
        @Path("id") imageId: Long
    ): Call<ImageInfoResponse>

    @POST("images")
    fun createImageInfo(
        @Body request: CreateImageInfoRequest
    ): Call<ImageInfoResponse>
}
