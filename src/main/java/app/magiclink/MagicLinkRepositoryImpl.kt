package app.magiclink

import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import com.cyletix.lasting.data.magic_links.requests.MagicLinkRequest
import app.util.AppUtils

class MagicLinkRepositoryImpl(private val magicLinkApiService: MagicLinkApi) : MagicLinksRepository {

    /**
     * Sends a magic-link request through the Retrofit API and reports whether the parsed response
     * says the link was sent.
     */
    override fun requestMagicLink(request: MagicLinkRequest): Boolean {
        val response = AppUtils.executeAndParse(magicLinkApiService.requestMagicLink(request))
        // A null result from executeAndParse counts as not sent.
        return response?.sent ?: false
    }
}
