package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.WelteRioRepository2

/**
 * Captures WelteRioRepository2, the same type as TypeTokenWelteRioRepository.
 */
internal class TypeTokenWelteRioRepository2 : TypeReference<WelteRioRepository2>()
