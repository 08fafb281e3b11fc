/*
 * Holds one section of a page: its kind, owning page id, ordered position, text content and
 * optional reminder link.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.common.BaseModel

data class PageSection(
    override val id: Long,
    val type: PageType? = null,
    val pageId: Long,
    val subtitle: String,
    val position: Int,
    val content: String,
    val reminderId: Long?,
) : BaseModel()
