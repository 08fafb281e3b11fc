package app.di3

import app.repository2.EvbeBexRepositoryImpl
import org.kodein.type.TypeReference

/**
 * Names the implementation type; lookups under an interface will not match.
 */
internal class EvbeBexRepositoryImplTypeToken : TypeReference<EvbeBexRepositoryImpl>()
