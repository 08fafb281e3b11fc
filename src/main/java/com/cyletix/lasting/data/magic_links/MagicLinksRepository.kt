/*
 * Contract for requesting a magic link, reporting the outcome as a Boolean.
 */
package com.cyletix.lasting.data.magic_links

import com.cyletix.lasting.data.magic_links.requests.MagicLinkRequest

interface MagicLinksRepository {

    fun requestMagicLink(request: MagicLinkRequest): Boolean
}
