/*
 * Closed root type, so its direct subclasses must sit in this package and module.
 */
package model

import ui.header.BaseHeaderCell

sealed class Cell : BaseHeaderCell()
