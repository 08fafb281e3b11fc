/*
 * Serializable pairing of a series with its sessions; the session list defaults to empty.
 */
package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SeriesInfoResult(val series: Series, val seriesSessions: List<Session> = listOf())
