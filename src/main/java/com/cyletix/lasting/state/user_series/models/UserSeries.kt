/*
 * Series progress model with Long ids and Long-keyed completion maps for the user and for the
 * partner.
 */
package com.cyletix.lasting.state.user_series.models

import com.cyletix.lasting.state.common.BaseModel
import java.util.Date
import java.util.HashMap

/**
 * As a data class, its equality and copy come from the nine constructor properties.
 */
data class UserSeries (
    override var id: Long,
    var seriesId: Long,
    var completed: Boolean? = false,
    var completedSessionWithTimestamps: HashMap<Long, Date>? = null,
    var completedSessionByPartnerWithTimestamps: HashMap<Long, Date>? = null,
    var title: String? = null,
    var backgroundUrl: String? = null,
    var thumbnailUrl: String? = null,
    var position: Integer? = null,
): BaseModel()
