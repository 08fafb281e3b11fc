/*
 * A cell type with no fields, declared as a plain BaseHeaderCell subclass.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

class PlaceholderCell : BaseHeaderCell()
