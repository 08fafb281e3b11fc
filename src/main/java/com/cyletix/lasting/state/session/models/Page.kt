/*
 * Describes one page of content: its texts, media links, hex colour strings, and links to a
 * session, series and key concept; every field but id defaults to null, so a Page can be built
 * from an id alone.
 */
package com.cyletix.lasting.state.session.models

import com.cyletix.lasting.state.common.BaseModel

/**
 * The data class equals and hashCode use only these constructor fields, not state held in
 * BaseModel.
 */
data class Page(
    override val id: Long,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val sessionId: Long? = null,
    val seriesId: Long? = null,
    val content: String? = null,
    val mediaUrl: String? = null,
    val cta: String? = null,
    val position: Int? = null,
    val gradientStartColorHex: String? = null,
    val gradientEndColorHex: String? = null,
    val textColorHex: String? = null,
    val ctaTextColorHex: String? = null,
    val backgroundColors: String? = null,
    val ctaShadowColorHex: String? = null,
    val checkmarkColorHex: String? = null,
    val progressbarColorHex: String? = null,
    val backgroundImageUrl: String? = null,
    val allowedSelectNumber: Int? = null,
    val headerImageURLString: String? = null,
    val keyConceptID: Long? = null
) : BaseModel()
