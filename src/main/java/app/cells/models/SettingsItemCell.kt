/*
 * Generic settings row keyed by an optional enum value, where only the title is required;
 * @JvmField exposes each property to Java as a plain field instead of a getter.
 */
package app.cells.models

import android.graphics.drawable.Drawable
import views.SettingsItemView

data class SettingsItemCell<T : Enum<T>>(@JvmField val type: T? = null,
                        @JvmField val title: String,
                        @JvmField val icon: Drawable? = null,
                        @JvmField val value: String? = null,
                        @JvmField val notificationLabel: String? = null,
                        @JvmField val listener: SettingsItemView.RowActionListener? = null) : SettingsCell()
