package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.WelteRioRepository2

/**
 * The WelteRioRepository2 type argument survives erasure through this supertype declaration.
 */
internal class WelteRioRepository2TypeReference : TypeReference<WelteRioRepository2>()
