/*
 * Sets bottom spacing under RecyclerView items. With type 0 every item gets the full spacing. Any
 * other type inspects the item in a ContentAdapter's current list and gives explore heading and
 * page header cells half of it.
 */
package app.ui3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentAdapter
import model.ExploreHeadingCell
import ui.header.BaseHeaderCell
import ui.header.PageHeaderCell

class SpacingDecoration(
    private val spacing: Int,
    private val type: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        when (type) {
            0 -> outRect.bottom = spacing
            else -> {
                val position: Int = parent.getChildAdapterPosition(view)
                // Views being removed or not yet bound report -1 and get no offset.
                if (position >= 0) {
                    val adapter = parent.adapter
                    if (adapter is ContentAdapter) {
                        // Every item in the list must be a BaseHeaderCell, or this cast throws.
                        val cell: BaseHeaderCell = adapter.currentList[position] as BaseHeaderCell
                        if (cell is ExploreHeadingCell || cell is PageHeaderCell) {
                            outRect.bottom = spacing / 2
                        } else {
                            outRect.bottom = spacing
                        }
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            }
        }
    }
}
