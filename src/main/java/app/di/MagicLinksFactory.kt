/*
 * Koin definition that gets the MagicLinksRepository singleton from the scope and builds a
 * MagicLinkRequestTask on it; each run of this function creates a new task, while the repository
 * stays shared.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import magiclink.MagicLinkRequestTask

object MagicLinksFactory : (Scope, DefinitionParameters) -> MagicLinkRequestTask {

    override fun invoke(p1: Scope, p2: DefinitionParameters): MagicLinkRequestTask {

        val wrapper = p1.get(
            MagicLinksRepository::class,
            null,
            null
        ) as MagicLinksRepository

        return MagicLinkRequestTask(
            wrapper
        )
    }

}
