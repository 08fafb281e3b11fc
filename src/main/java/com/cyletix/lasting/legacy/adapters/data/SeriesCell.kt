/*
 * Wraps one Series as a Serializable value for a grid cell.
 */
package com.cyletix.lasting.legacy.adapters.data

import com.cyletix.lasting.legacy.model.Series

import java.io.Serializable

data class SeriesCell(val series: Series) : Serializable
