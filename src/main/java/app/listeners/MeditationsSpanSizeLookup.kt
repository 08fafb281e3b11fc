package app.listeners

import androidx.recyclerview.widget.GridLayoutManager
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment
import model.MeditationCell

// Meditation cells take one grid column, every other cell spans the full row
class MeditationsSpanSizeLookup(private val fragment: ExploreMeditationsListFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Reads the adapter's current list, so the position must lie within currentList.
     */
    override fun getSpanSize(position: Int): Int =
        if (fragment.mMeditationsAdapter.currentList[position] is MeditationCell) 1 else 2
}
