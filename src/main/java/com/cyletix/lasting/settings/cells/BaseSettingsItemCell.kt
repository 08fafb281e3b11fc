/*
 * Shared base for settings cells, holding an optional type and an optional listener; both are open
 * so subclasses can override them.
 */
package com.cyletix.lasting.settings.cells

import com.cyletix.lasting.settings.components.SettingsItemLayout

abstract class BaseSettingsItemCell(open val type: SettingsType? = null,
                                    open val listener: SettingsItemLayout.OnSettingsItemListener? = null)
