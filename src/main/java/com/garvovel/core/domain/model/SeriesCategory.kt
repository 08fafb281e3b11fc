/*
 * Serializable series category whose natural ordering follows its position value.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class SeriesCategory(
  override val id: Long,
  val type: String?,
  val title: String,
  val description: String,
  val position: Int = -1
) : BaseModel(), Comparable<SeriesCategory> {
  /**
   * Categories left at the default position -1 sort before any non-negative position.
   */
  override fun compareTo(other: SeriesCategory) = position.compareTo(other.position)
}
