/*
 * Serializable session category that sorts by title.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class SessionCategory(
  override val id: Long,
  val type: String?,
  val title: String = "",
  val iconUrl: String?
) : BaseModel(), Comparable<SessionCategory> {

  /**
   * Case-sensitive string comparison: uppercase titles come before lowercase ones, and the default
   * empty title sorts first.
   */
  override fun compareTo(other: SessionCategory) = title.compareTo(other.title)
}
