package session.cell

import com.cyletix.lasting.data.NotePreFill

/**
 * Wraps a NotePreFill with a ranked flag and a mutable selection that starts unselected.
 */
data class NoteAnswerCell(var isSelected: Boolean = false, val notePreFill: NotePreFill, val ranked: Boolean)
