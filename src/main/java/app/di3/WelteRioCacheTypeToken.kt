package app.di3

import app.welterio.WelteRioCache
import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference preserves WelteRioCache for runtime lookup by type.
 */
internal class WelteRioCacheTypeToken : TypeReference<WelteRioCache>()
