package app.cells.models

import ui.header.BaseHeaderCell

/**
 * Base model for all settings cells
 */
abstract class SettingsCell : BaseHeaderCell()
