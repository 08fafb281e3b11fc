package app.cells.models

import android.graphics.drawable.Drawable
import app.settings.view.SettingsItemView

/**
 * T limits type to a single enum. Only title is required; type, icon, value, label and listener
 * may all be null.
 */
data class SettingsItemCell<T : Enum<T>>(val type: T? = null,
                        val title: String,
                        val icon: Drawable? = null,
                        val value: String? = null,
                        val notificationLabel: String? = null,
                        val listener: SettingsItemView.RowActionListener? = null) : SettingsCell()
