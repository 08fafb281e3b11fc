package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.WelteRioRepository2

/**
 * Type token for WelteRioRepository2; superType keeps the full type at runtime.
 */
internal class TypeTokenWelteRioRepository : TypeReference<WelteRioRepository2>()
