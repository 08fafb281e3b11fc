/*
 * Wraps a note prefill with a ranked flag and a mutable selection flag, default false.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.data.NotePreFill

data class NoteAnswerCell (
    var isSelected : Boolean = false,
    val notePreFill: NotePreFill,
    val ranked : Boolean
)
