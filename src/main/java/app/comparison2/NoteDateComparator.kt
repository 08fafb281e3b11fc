package app.comparison2

import session.cell.NoteCell

/**
 * Orders the note cells of an answer section by creation time, oldest first.
 */
class NoteDateComparator : Comparator<NoteCell> {
    override fun compare(first: NoteCell, second: NoteCell): Int =
        first.noteCreatedAt.compareTo(second.noteCreatedAt)
}
