package app.comparison2

import session.cell.NoteCell

/**
 * Orders NoteCells by noteCreatedAt through compareValues; any other argument type throws
 * ClassCastException.
 */
class ScoreComparator<T> : Comparator<Any> {

    override fun compare(cell1: Any, cell2: Any): Int {
        return compareValues(
                (cell1 as NoteCell).noteCreatedAt,
                (cell2 as NoteCell).noteCreatedAt
        )
    }
}
