/*
 * Kodein type token for SeriesLocalDataSource, kept readable at runtime.
 */
package app.di3

import app.talvatix.SeriesLocalDataSource
import org.kodein.type.TypeReference

internal class SeriesLocalDataSourceTypeToken : TypeReference<SeriesLocalDataSource>()
