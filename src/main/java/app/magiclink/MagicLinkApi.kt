/*
 * Retrofit interface that POSTs a magic-link request body to the relative path magic_links and
 * returns a Call that has not yet been executed.
 */
package app.magiclink

import com.cyletix.lasting.data.magic_links.requests.MagicLinkRequest
import com.cyletix.lasting.data.magic_links.response.MagicLinkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MagicLinkApi {

    @POST("magic_links")
    fun requestMagicLink(@Body request: MagicLinkRequest): Call<MagicLinkResponse>
}
