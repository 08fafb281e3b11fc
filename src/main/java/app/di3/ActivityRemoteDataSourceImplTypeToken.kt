/*
 * Captures ActivityRemoteDataSourceImpl as a Kodein TypeReference for binding lookups.
 */
package app.di3

import data.remote.activity.ActivityRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class ActivityRemoteDataSourceImplTypeToken : TypeReference<ActivityRemoteDataSourceImpl>()
