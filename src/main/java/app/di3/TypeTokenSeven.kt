/*
 * Captures the SeriesLocalDataSource type as a Kodein token, matching the module's
 * SeriesLocalDataSource binding.
 */
package app.di3

import org.kodein.type.TypeReference
import app.talvatix.SeriesLocalDataSource

internal class SeriesLocalDataSourceTypeReference : TypeReference<SeriesLocalDataSource>()
