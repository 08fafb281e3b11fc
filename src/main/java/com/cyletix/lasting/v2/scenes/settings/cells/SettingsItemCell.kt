/*
 * Immutable data for one settings row: a title plus an optional type, icon, value, notification
 * label and click listener.
 */
package com.cyletix.lasting.v2.scenes.settings.cells

import android.graphics.drawable.Drawable
import com.cyletix.lasting.v2.scenes.settings.components.SettingsItemLayout

data class SettingsItemCell(
    val type: SettingsType? = null,
    val title: String,
    val icon: Drawable? = null,
    val value: String? = null,
    val notificationLabel: String? = null,
    val listener: SettingsItemLayout.OnSettingsItemListener? = null
)
