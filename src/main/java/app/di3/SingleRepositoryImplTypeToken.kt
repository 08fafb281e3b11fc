/*
 * Records SingleRepositoryImpl as a reified type for Kodein binding lookups.
 */
package app.di3

import app.repository.single.SingleRepositoryImpl
import org.kodein.type.TypeReference

internal class SingleRepositoryImplTypeToken : TypeReference<SingleRepositoryImpl>()
