/*
 * Gives two-column grid spacing to runs of MeditationCell items in a ContentAdapter list, and zero
 * offsets to every other item or when the adapter is of another type. An item's column comes from
 * how many MeditationCells directly precede it, so each run starts again at column 0. The
 * itemCount field holds that run index plus one after a meditation item and is set to null after
 * any other item.
 */
package app.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentAdapter
import model.MeditationCell

class GridSpacingDecoration(val spacing: Int, val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    val spanCount = 2
    var itemCount: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position: Int = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position, so no offsets are set for
        // them.
        if (position == RecyclerView.NO_POSITION) return
        (parent.adapter as? ContentAdapter)?.let {
            val itemAtPosition = it.currentList[position]
            when {
                itemAtPosition is MeditationCell -> {
                    var currentItemCount = 0
                    // Walks back until the start of the list or a non-meditation item; e.g.
                    // meditations at positions 3, 4 and 5 after a heading get run indexes 0, 1 and
                    // 2.
                    var previous = position - 1
                    while (previous >= 0 && it.currentList[previous] is MeditationCell) {
                        currentItemCount += 1
                        previous -= 1
                    }
                    when {
                        currentItemCount >= 0 -> {
                            // The column comes from the adapter position within the meditation run,
                            // not from the order of getItemOffsets calls.
                            val column = (currentItemCount) % spanCount
                            // With spacing 16, column 0 gets left 16 and right 8 and column 1 gets
                            // left 8 and right 16, so the outer edges get the full spacing and the
                            // gap between the columns is 8 + 8 = 16.
                            outRect.left = spacing - column * spacing / spanCount
                            outRect.right = (column + 1) * spacing / spanCount
                            outRect.bottom = bottomSpacing
                            currentItemCount += 1
                            itemCount = currentItemCount
                        }
                        else -> {
                            outRect.left = 0
                            outRect.right = 0
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                    }
                }
                else -> {
                    itemCount = null
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }

        } ?: run {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
