package app.di3

import org.kodein.type.TypeReference
import app.welterio.WelteRioStore

/**
 * The WelteRioStore type argument stays readable at runtime through this subclass.
 */
internal class WelteRioStoreTypeReference : TypeReference<WelteRioStore>()
