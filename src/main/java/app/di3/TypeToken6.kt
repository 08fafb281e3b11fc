/*
 * Captures ActivityRemoteSource as a type reference; ServiceFactory6 resolves through it.
 */
package app.di3

import data.remote.activity.ActivityRemoteSource
import org.kodein.type.TypeReference

internal class TypeToken6 : TypeReference<ActivityRemoteSource>()
