/*
 * A plain image record that is Serializable; updatedAt stays null when unknown.
 */
package com.cyletix.lasting.data.image

import java.io.Serializable
import java.util.Date

data class ImageInfo(
        val id: Long,
        val fileName: String,
        val updatedAt: Date? = null,
        val imageUrl: String) : Serializable
