package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.WelteRioRepository2

/**
 * Captures WelteRioRepository2, the same type as TypeTokenWelteRioRepository and
 * TypeTokenWelteRioRepository2.
 */
internal class TypeTokenWelteRioRepository3 : TypeReference<WelteRioRepository2>()
