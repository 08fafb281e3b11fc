package app.di3

import app.welterio.repository.WelteRioRepository2
import org.kodein.type.TypeReference

/**
 * Captures WelteRioRepository2 as a generic type token for Kodein lookups.
 */
internal class WelteRioRepositoryTypeToken : TypeReference<WelteRioRepository2>()
