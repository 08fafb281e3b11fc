package app.di3

import app.welterio.repository.WelteRioRepository2
import org.kodein.type.TypeReference

/**
 * Second token class for WelteRioRepository2, with the same type as
 * WelteRioRepositoryTypeToken.
 */
internal class WelteRioRepositoryTypeTokenAlt : TypeReference<WelteRioRepository2>()
