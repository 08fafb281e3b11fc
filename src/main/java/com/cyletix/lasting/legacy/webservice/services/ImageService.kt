/*
 * Declares Retrofit calls that create an image from a serialized ImageRequest and fetch one by id;
 * getImage(7) becomes GET images/7.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.image.ImageRequest
import com.cyletix.lasting.legacy.webservice.data.image.ImageResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ImageService {
    @POST("images")
    fun createImage(@Body request: ImageRequest): Call<ImageResponse>

    @GET("images/{id}")
    fun getImage(@Path("id") imageID: Int): Call<ImageResponse>
}
