package app.di3

import org.kodein.type.TypeReference
import sessionlocal.SessionLocalDataSource

/**
 * Type token for SessionLocalDataSource, used by the SessionRepositoryBindingFactory lookup.
 */
internal class TypeTokenSessionLocalDataSource : TypeReference<SessionLocalDataSource>()
