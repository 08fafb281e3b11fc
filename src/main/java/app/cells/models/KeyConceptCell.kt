/*
 * Wraps one key concept as a header-style cell for a list.
 */
package app.cells.models

import com.garvovel.core.domain.model.KeyConcept
import ui.header.BaseHeaderCell

data class KeyConceptCell(val keyConcept: KeyConcept) : BaseHeaderCell()
