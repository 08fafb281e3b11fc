package com.cyletix.lasting.settings.cells

import com.cyletix.lasting.settings.components.SettingsItemLayout

/**
 * Type is always SOLRETOR, and a positional call must pass listener before title.
 */
data class SolretorSettingsItemCell(override val listener: SettingsItemLayout.OnSettingsItemListener? = null,
                                     val title: String) : BaseSettingsItemCell(SettingsType.SOLRETOR, listener)
