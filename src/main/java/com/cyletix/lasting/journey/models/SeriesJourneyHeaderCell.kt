/*
 * Immutable header data holding nullable title, subtitle and version strings.
 */
package com.cyletix.lasting.journey.models

import com.cyletix.lasting.common.base.BaseCell

data class SeriesJourneyHeaderCell(val title: String?, val subTitle: String?, val version: String?) :
    BaseCell()
