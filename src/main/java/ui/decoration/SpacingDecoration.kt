/*
 * Sets item offsets for a three-column grid with a 10-pixel gap. The first row gets no top space,
 * and no item gets bottom space. Each item's column comes from its adapter position modulo three,
 * and rowStart records whether the item offset most recently starts a row.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration : RecyclerView.ItemDecoration() {
    private val spacing = 10
    private val spanCount = 3
    var rowStart = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At a width of 300, columnWidth = (300 - 20) / 3 = 93 after truncation, and column = 300
        // / 3 - 93 = 7, the part of the gaps each outer cell gives up.
        val columnWidth = ((parent.width - (spacing * (spanCount - 1))).toFloat() / spanCount).toInt()
        val column = parent.width / spanCount - columnWidth

        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        if (position < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        when {
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = column

                rowStart = true
            }
            ((position + 1) % spanCount == 0) -> {
                outRect.right = 0
                outRect.left = column

                rowStart = false
            }
            position % spanCount == 1 -> {
                // With three columns, the check below is always true for a middle cell, so both of
                // its sides get spacing - column. At a width of 300 that is 3 each, and 7 + 3
                // between two cells gives the 10-pixel gap.
                outRect.left = spacing - column
                val nextIsRowEnd = ((position + 2) % spanCount == 0)
                outRect.right = if (nextIsRowEnd) {
                    spacing - column
                } else {
                    spacing / 2
                }

                rowStart = false
            }
            (position + 2) % spanCount == 0 -> {
                outRect.left = spacing / 2
                outRect.right = spacing - column

                rowStart = false
            }
            else -> {
                outRect.left = spacing / 2
                outRect.right = spacing / 2

                rowStart = false
            }
        }

        outRect.bottom = 0
    }
}
