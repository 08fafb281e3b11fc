/*
 * Pairs a series with its sessions, which default to an empty list.
 */
package com.cyletix.lasting.data.series

import com.cyletix.lasting.data.session.Session

data class SeriesInfoResult(val series: Series,
                            val seriesSessions: List<Session> = emptyList())
