package app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter
import listeners.ValueCallback

/**
 * A sticky-header grid of sections, each a list of items. A non-blank header adds a first section
 * without items for the page header. The sections are read as rebuildSections last copied them.
 */
abstract class SectionedAdapter<T>(var sections: MutableList<List<T>>?) : StickyHeaderGridAdapter() {

    var header: String? = null

    /** Told about item taps by the item holders. */
    var listener: ValueCallback<T>? = null
    val clickListener: ValueCallback<T>? get() = listener

    private var built: List<List<T>> = sections?.toList() ?: emptyList()

    private val hasHeader get() = !header.isNullOrBlank()

    /** Takes the current sections as the ones shown; call before notifyChanged. */
    fun rebuildSections() {
        built = sections?.toList() ?: emptyList()
    }

    fun notifyChanged() = notifyAllSectionsDataSetChanged()

    /** The item of a section, or null for the header section and for positions past the end. */
    fun getSectionItem(section: Int, index: Int): T? {
        val dataSection = if (hasHeader) section - 1 else section
        return built.getOrNull(dataSection)?.getOrNull(index)
    }

    override fun getSectionCount(): Int = built.size + if (hasHeader) 1 else 0

    override fun getSectionItemCount(section: Int): Int {
        val dataSection = if (hasHeader) section - 1 else section
        return built.getOrNull(dataSection)?.size ?: 0
    }

    /** 0 for the page header section, 1 for the sticky header of a data section. */
    override fun getSectionHeaderViewType(section: Int): Int = if (hasHeader && section == 0) 0 else 1

    override fun isSectionHeaderSticky(section: Int): Boolean = !hasHeader || section != 0

    abstract fun onCreateHeaderViewHolder(parent: RecyclerView, viewType: Int): HeaderViewHolder

    abstract fun onCreateItemViewHolder(parent: RecyclerView): ItemViewHolder

    final override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder =
        onCreateHeaderViewHolder(parent as RecyclerView, headerType)

    final override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder =
        onCreateItemViewHolder(parent as RecyclerView)
}
