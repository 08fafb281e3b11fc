/*
 * Subclassing TypeReference captures SeriesLocalDataSource as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.talvatix.SeriesLocalDataSource

internal class TypeTokenSeriesLocalDataSource : TypeReference<SeriesLocalDataSource>()
