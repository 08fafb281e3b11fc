package app.comparison2

import session.cell.NoteCell

/**
 * Orders NoteCells by noteCreatedAt through kv.d0.w; any other argument type throws
 * ClassCastException.
 */
class ScoreComparator<T> : Comparator<Any> {

    override fun compare(cell1: Any, cell2: Any): Int {
        return kv.d0.w(
                (cell1 as NoteCell).noteCreatedAt,
                (cell2 as NoteCell).noteCreatedAt
        )
    }
}
