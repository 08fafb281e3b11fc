package app.cells.models

import com.garvovel.core.domain.model.EvbeBex
import ui.header.BaseHeaderCell

/**
 * As a data class, equality and hashing compare the wrapped evbeBex.
 */
data class EvbeBexCell(val evbeBex: EvbeBex) : BaseHeaderCell()
