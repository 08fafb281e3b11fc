package app.di3

import org.kodein.type.TypeReference
import app.welterio.WelteRioStore

/**
 * Type token for WelteRioStore, captured through TypeReference.
 */
internal class TypeTokenWelteRioStore : TypeReference<WelteRioStore>()
