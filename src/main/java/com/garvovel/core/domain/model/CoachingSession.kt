/*
 * Holds a kotlinx-serializable coaching session record. Its id overrides BaseModel's, and its
 * opened and completed flags and page list stay reassignable after construction.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CoachingSession(
    override val id: Long,
    val type: String?,
    val position: Int?,
    val title: String?,
    var isCompleted: Boolean = false,
    var isOpened: Boolean = false,
    var pages: MutableList<CoachPage>? = null
) : BaseModel()
