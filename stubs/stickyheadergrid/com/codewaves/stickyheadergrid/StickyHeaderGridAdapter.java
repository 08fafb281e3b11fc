// Stand-in for StickyHeaderGrid (com.codewaves.stickyheadergrid, not served by the registry): an adapter of sections, each a header followed by its items.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int KIND_HEADER = 0;
    static final int KIND_ITEM = 1;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) { super(itemView); }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) { super(itemView); }
    }

    /** Adapter position of each section's header; the last entry is the item count. Rebuilt after a change. */
    private int[] starts;

    protected StickyHeaderGridAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { starts = null; }
            @Override public void onItemRangeChanged(int p, int n) { starts = null; }
            @Override public void onItemRangeInserted(int p, int n) { starts = null; }
            @Override public void onItemRangeRemoved(int p, int n) { starts = null; }
            @Override public void onItemRangeMoved(int f, int t, int n) { starts = null; }
        });
    }

    public int getSectionCount() { return 0; }

    public int getSectionItemCount(int section) { return 0; }

    public int getSectionHeaderViewType(int section) { return 0; }

    public boolean isSectionHeaderSticky(int section) { return true; }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int itemType);

    public void onBindHeaderViewHolder(@NonNull HeaderViewHolder viewHolder, int section) { }

    public abstract void onBindItemViewHolder(@NonNull ItemViewHolder viewHolder, int section, int offset);

    /** Forgets the section layout, then tells the RecyclerView that everything changed. */
    public final void notifyAllSectionsDataSetChanged() {
        starts = null;
        notifyDataSetChanged();
    }

    private int[] starts() {
        if (starts == null) {
            int n = getSectionCount();
            int[] s = new int[n + 1];
            for (int i = 0; i < n; i++) s[i + 1] = s[i] + 1 + getSectionItemCount(i);
            starts = s;
        }
        return starts;
    }

    int sectionCount() { return starts().length - 1; }

    int headerPosition(int section) { return starts()[section]; }

    /** The section that holds adapter position {@code position}. */
    int sectionOf(int position) {
        int[] s = starts();
        int lo = 0, hi = s.length - 2;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (s[mid] <= position) lo = mid; else hi = mid - 1;
        }
        return lo;
    }

    /** Index of the item within its section, or -1 for the section's header. */
    int offsetOf(int position) { return position - starts()[sectionOf(position)] - 1; }

    @Override
    public final int getItemCount() {
        int[] s = starts();
        return s[s.length - 1];
    }

    @Override
    public final int getItemViewType(int position) {
        int section = sectionOf(position);
        // In this stub every item gets view type KIND_ITEM, so onCreateItemViewHolder always
        // receives itemType 0, while the library lets each item in a section choose its own item
        // type; a header's type is shifted left past the kind bit, so header type 3 becomes 6 and
        // onCreateViewHolder gets 3 back.
        return offsetOf(position) < 0 ? getSectionHeaderViewType(section) << 1 | KIND_HEADER : KIND_ITEM;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (viewType & 1) == KIND_HEADER
                ? onCreateHeaderViewHolder(parent, viewType >> 1)
                : onCreateItemViewHolder(parent, viewType >> 1);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf(position);
        int offset = offsetOf(position);
        if (offset < 0) onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        else onBindItemViewHolder((ItemViewHolder) holder, section, offset);
    }
}
