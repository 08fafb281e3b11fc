// Stand-in for StickyHeaderGrid (com.codewaves.stickyheadergrid, not served by the registry): lays out each section's header full width and its items in rows of spanCount, and pins the current section's header at the top.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickyHeaderGridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;
    private int headerBottomOverlapMargin;
    private StickyHeaderGridAdapter adapter;
    /** First adapter position of the top row, and that row's top below the top padding (zero or less). */
    private int anchorPosition;
    private int anchorOffset;

    private static final class Row {
        final int start, end;
        final List<View> views = new ArrayList<>();
        int top, bottom;
        Row(int start, int end) { this.start = start; this.end = end; }
    }

    public StickyHeaderGridLayoutManager() { this(1); }

    public StickyHeaderGridLayoutManager(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
    }

    /** How far the bottom of a pinned header (a shadow, say) may overlap the next section's header before it is pushed. */
    public void setHeaderBottomOverlapMargin(int margin) {
        headerBottomOverlapMargin = margin;
        requestLayout();
    }

    public int getHeaderBottomOverlapMargin() { return headerBottomOverlapMargin; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() { return true; }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        setAdapter(view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        setAdapter(newAdapter);
        removeAllViews();
        anchorPosition = 0;
        anchorOffset = 0;
    }

    private void setAdapter(RecyclerView.Adapter a) {
        if (a != null && !(a instanceof StickyHeaderGridAdapter)) {
            throw new IllegalArgumentException("StickyHeaderGridLayoutManager needs a StickyHeaderGridAdapter");
        }
        adapter = (StickyHeaderGridAdapter) a;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (adapter == null || state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            anchorPosition = 0;
            anchorOffset = 0;
            return;
        }
        layout(recycler, state, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (adapter == null || getChildCount() == 0 || dy == 0) return 0;
        int consumed = layout(recycler, state, dy);
        for (RecyclerView.ViewHolder h : new ArrayList<>(recycler.getScrapList())) recycler.recycleView(h.itemView);
        return consumed;
    }

    /** First position of the row that holds {@code position}. */
    private int rowStart(int position) {
        int offset = adapter.offsetOf(position);
        return offset < 0 ? position : position - offset % spanCount;
    }

    private int rowEnd(int start, int count) {
        if (adapter.offsetOf(start) < 0) return start + 1;
        int section = adapter.sectionOf(start);
        int sectionEnd = section + 1 < adapter.sectionCount() ? adapter.headerPosition(section + 1) : count;
        // Each item here fills one column, so a row ends after spanCount items or at the next
        // header; in the library, a SpanSizeLookup set on the layout manager can give an item
        // several columns.
        return Math.min(start + spanCount, sectionEnd);
    }

    /** Lays out the rows from the anchor moved by dy, keeps the content inside the edges, and returns the scroll consumed. */
    private int layout(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        int top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        anchorPosition = rowStart(Math.min(anchorPosition, count - 1));

        List<Row> rows = new ArrayList<>();
        int y = top + anchorOffset - dy;
        fillBelow(recycler, rows, anchorPosition, y, bottom, count);
        fillAbove(recycler, rows, top);
        int shift = 0;
        Row last = rows.get(rows.size() - 1);
        if (last.end == count && last.bottom < bottom) {
            shift += offset(rows, bottom - last.bottom);
            fillAbove(recycler, rows, top);
        }
        Row first = rows.get(0);
        if (first.start == 0 && first.top > top) {
            shift += offset(rows, top - first.top);
            last = rows.get(rows.size() - 1);
            fillBelow(recycler, rows, last.end, last.bottom, bottom, count);
        }

        Row topRow = rows.get(0);
        for (Row r : rows) if (r.bottom > top) { topRow = r; break; }
        anchorPosition = topRow.start;
        anchorOffset = topRow.top - top;

        View sticky = pinHeader(recycler, rows, topRow, top);
        for (Row r : rows) {
            if (r.bottom > top && r.top < bottom) continue;
            for (View v : r.views) if (v != sticky) removeAndRecycleView(v, recycler);
        }
        return dy - shift;
    }

    private void fillBelow(RecyclerView.Recycler recycler, List<Row> rows, int pos, int y, int bottom, int count) {
        while (pos < count && (y < bottom || rows.isEmpty())) {
            Row r = addRow(recycler, pos, rowEnd(pos, count), y, false);
            rows.add(r);
            y = r.bottom;
            pos = r.end;
        }
    }

    private void fillAbove(RecyclerView.Recycler recycler, List<Row> rows, int top) {
        Row first = rows.get(0);
        while (first.top > top && first.start > 0) {
            int start = rowStart(first.start - 1);
            first = addRow(recycler, start, rowEnd(start, first.start), first.top, true);
            rows.add(0, first);
        }
    }

    /** Adds, measures and places the views of one row: at {@code y} going down, or ending at {@code y} when above. */
    private Row addRow(RecyclerView.Recycler recycler, int start, int end, int y, boolean above) {
        Row row = new Row(start, end);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean header = adapter.offsetOf(start) < 0;
        int columnWidth = header ? width : width / spanCount;
        int height = 0;
        for (int p = start; p < end; p++) {
            View v = recycler.getViewForPosition(p);
            if (above) addView(v, p - start); else addView(v);
            measureChildWithMargins(v, width - columnWidth, 0);
            height = Math.max(height, outerHeight(v));
            row.views.add(v);
        }
        row.top = above ? y - height : y;
        row.bottom = row.top + height;
        for (int i = 0; i < row.views.size(); i++) {
            View v = row.views.get(i);
            int left = getPaddingLeft() + (header ? 0 : i * width / spanCount);
            place(v, left, row.top);
        }
        return row;
    }

    /** Pins the header of the top row's section at the top edge, pushed up by the next section's header. */
    private View pinHeader(RecyclerView.Recycler recycler, List<Row> rows, Row topRow, int top) {
        int section = adapter.sectionOf(topRow.start);
        if (!adapter.isSectionHeaderSticky(section)) return null;
        int headerPos = adapter.headerPosition(section);
        if (topRow.start == headerPos && topRow.top >= top) return null;
        View header = null;
        Row next = null;
        int nextHeader = section + 1 < adapter.sectionCount() ? adapter.headerPosition(section + 1) : -1;
        for (Row r : rows) {
            if (r.start == headerPos) header = r.views.get(0);
            if (r.start == nextHeader) next = r;
        }
        if (header == null) {
            header = recycler.getViewForPosition(headerPos);
            addView(header);
            measureChildWithMargins(header, 0, 0);
        } else {
            detachView(header);
            attachView(header);
        }
        int y = top;
        if (next != null) y = Math.min(y, next.top - outerHeight(header) + headerBottomOverlapMargin);
        place(header, getPaddingLeft(), y);
        return header;
    }

    private int offset(List<Row> rows, int dy) {
        offsetChildrenVertical(dy);
        for (Row r : rows) { r.top += dy; r.bottom += dy; }
        return dy;
    }

    private int outerHeight(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    private void place(View v, int left, int top) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        layoutDecoratedWithMargins(v, left, top,
                left + getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin, top + outerHeight(v));
    }
}
