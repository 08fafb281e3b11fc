package com.cyletix.lasting.home.cells

import java.util.Date

/**
 * This is the concrete class used for the series cell in the home cards
 */

data class HomeSeriesCell(
  val seriesId: Int,
  val userSeriesId: Int,
  val hasRevisions: Boolean = false,
  val imageUrl: String?,
  val versionNumber: String? = null,
  val title: String?,
  val sessionCountLabel: String?,
  val seriesCompleted: Boolean = false,
  val userLabel: String?,
  val userCompletedSessionCount: Int = 0,
  val partnerLabel: String,
  val partnerCompletedSessionCount: Int = 0,
  val completedLabel: String? = null,
  val totalSessionCount: Int = 0,
  val isPaired: Boolean = false,
  var tooltipText: String? = null,
  val isSeriesLocked: Boolean = false,

  val comparisonCount: Int = 0,
  val comparisonPositions: List<Int> = emptyList(),
  val lastCompletedPartnerSeries: Date? = null
)
