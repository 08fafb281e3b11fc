/*
 * TypeReference subclass recording SeriesLocalDataSourceImpl for Kodein binding and retrieval.
 */
package app.di3

import app.talvatix.SeriesLocalDataSourceImpl
import org.kodein.type.TypeReference

internal class SeriesLocalDataSourceImplTypeToken : TypeReference<SeriesLocalDataSourceImpl>()
