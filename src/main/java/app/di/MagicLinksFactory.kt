package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import magiclink.MagicLinkRequestTask

/**
 * Builds MagicLinkRequestTask from the scope's MagicLinksRepository; the parameters holder is
 * unused.
 */
object MagicLinksFactory : (KoinScope, ParametersHolder) -> MagicLinkRequestTask {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): MagicLinkRequestTask {

        val wrapper = p1.get(
            null,
            MagicLinksRepository::class,
            null
        ) as MagicLinksRepository

        return MagicLinkRequestTask(
            wrapper
        )
    }

}
