/*
 * Settings row with a required title and an optional icon, value, notification label, type and
 * listener. The type and listener override the base properties and are also passed to the base
 * constructor.
 */
package com.cyletix.lasting.settings.cells

import android.graphics.drawable.Drawable
import com.cyletix.lasting.settings.components.SettingsItemLayout

data class SettingsItemCell(override val type: SettingsType? = null,
                            val title: String,
                            val icon: Drawable? = null,
                            val value: String? = null,
                            val notificationLabel: String? = null,
                            override val listener: SettingsItemLayout.OnSettingsItemListener? = null) : BaseSettingsItemCell(type, listener)
