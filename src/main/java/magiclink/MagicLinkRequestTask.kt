/*
 * Asks the repository for a magic link and returns the request's email on success. A false result
 * from requestMagicLink becomes a thrown Exception, which whoever calls execute must handle.
 */
package magiclink

import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import com.cyletix.lasting.data.magic_links.requests.MagicLinkRequest
import app.usecase.SingleShotUseCase

class MagicLinkRequestTask(val repository: MagicLinksRepository) : SingleShotUseCase<MagicLinkRequest, String?>() {

    override fun execute(parameters: MagicLinkRequest): String? {
        val request = parameters
        if (!repository.requestMagicLink(request)) {
            throw Exception("Magic Link request has failed!")
        }
        return request.magicLink.email
    }
}
