/*
 * Kodein type token capturing ActivityRemoteSource at runtime for dependency lookups.
 */
package app.di3

import data.remote.activity.ActivityRemoteSource
import org.kodein.type.TypeReference

internal class ActivityRemoteSourceTypeToken : TypeReference<ActivityRemoteSource>()
