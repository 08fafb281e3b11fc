/*
 * Handles web service responses for the current session. A session details response is converted
 * and stored as the cache's `currentSession`, and when that session has position 1 its hero image
 * is preloaded with Glide. Any other response, including an error or a null response, clears
 * `currentSession`.
 */
package app.controller

import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SessionHeroImageHandler(cache: DataController) : WebserviceResponseHandlerNew {
    /**
     * Given a DataController in the constructor but held as a CommonDataCache.
     */
    val cache: CommonDataCache

    override fun handleResponse(
        response: BaseResponse?,
        errorResponse: ErrorResponse?
    ) {

        // If current session response, cache hero image
        if (response is SessionDetailsResponse) {
            val session = SessionConverter.fromResponse(response)

            cache.currentSession = session

            if (session?.position == 1) { // Save hero image
                var url: String? = null

                // Force https only when the build name does not contain "_live" and the url is http
                if ("lc_live".contains("_live") || cache.currentSession?.heroImageURL?.contains("http://") != true
                ) {
                    url = cache.currentSession?.heroImageURL
                } else {
                    url =
                        cache.currentSession?.heroImageURL?.replace(
                            "http://",
                            "https://"
                        )
                }
                // Preloads without a target, so the image lands in Glide's cache and a later load
                // of the same url can be served from it.
                Glide.with(MainApplication.getAppContext())
                    .load(url)
                    .preload()
            }
        } else {
            cache.currentSession = null
        }
    }

    init {
        this.cache = cache
    }
}
