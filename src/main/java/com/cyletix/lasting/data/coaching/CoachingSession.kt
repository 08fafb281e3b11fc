/*
 * Holds one coaching session with its flags; pages is mutable and stays null until it is assigned
 * after construction.
 */
package com.cyletix.lasting.data.coaching

import com.cyletix.lasting.data.common.BaseModel

import java.io.Serializable

data class CoachingSession(
    override val id: Long,
    val type: String?,
    val position: Int?,
    val title: String?,
    val isCompleted: Boolean = false,
    val isOpened: Boolean = false,
    var pages: List<CoachPage>? = null
): BaseModel(), Serializable
