/*
 * Binds a comparison-answers cell to a section layout. setVariable stores the cell and marks it
 * dirty, then requestRebind schedules executeBindings, which takes a snapshot of the dirty bits
 * and reads the cell's texts, flags and answer sections. From these it fills the labels, toggles
 * visibility and rebuilds one AnswerSectionView per section. Bit 1 means a new cell and bit 2
 * means a full invalidate; either one rebinds the views, but only bit 2 attaches the see-all click
 * handler. Clicks on the see-all view come back through onClick, which forwards them to the cell's
 * comparison listener.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import java.util.List;

import adapters.BindingAdapters;
import app.answers.AnswerSectionView;
import app.answers.ComparisonAnswersView;
import callback.ClickHandler;
import session.cell.AnswerSectionCell;
import session.cell.CommonComparisonAnswersCell;
import session.cell.ComparisonAnswersCell;

public final class AnswerSectionBinding extends AnswerSectionBaseBinding implements ClickHandler.ClickListener {
    @NonNull
    public final ClickHandler callback12;
    /**
     * Pending-change bits. Every read and write happens under the instance lock, so a change made
     * while binding is kept for the next pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView seeAllView;
    @NonNull
    public final TextView titleView;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step: bits set after this point survive and
        // trigger another bind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ComparisonAnswersCell dataModel = this.comparisonCell;
        String heading = null;
        List<AnswerSectionCell> sections = null;
        // Mask 3 covers bit 1 (new cell) and bit 2 (invalidateAll), so either one refreshes every
        // cell-derived view.
        long modelFlags = 3L & dirtyFlags;
        String detail;
        int itemCount;
        boolean showSeeAll;
        String subtitle;
        boolean showDivider;
        boolean hasHeading;
        boolean hasDetail;
        boolean hasSubtitle;
        if (modelFlags != 0L) {
            if (dataModel != null) {
                heading = dataModel.getTitle();
                detail = dataModel.getPartnerLabel();
                itemCount = dataModel.getOrder();
                showSeeAll = dataModel.isPaired();
                subtitle = dataModel.getDescription();
                showDivider = dataModel.getHasNames();
                sections = dataModel.getAnswerSections();
            } else {
                sections = null;
                detail = null;
                subtitle = null;
                itemCount = 0;
                showSeeAll = false;
                showDivider = false;
            }
            boolean headingEmpty = TextUtils.isEmpty(heading);
            // Only null hides the second container, so an empty partner label still shows it. The
            // heading and subtitle use TextUtils.isEmpty and hide on an empty string too.
            hasDetail = detail != null;
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            hasHeading = !headingEmpty;
            hasSubtitle = !subtitleEmpty;
        } else {
            heading = null;
            detail = null;
            subtitle = null;
            hasDetail = false;
            hasSubtitle = false;
            itemCount = 0;
            showSeeAll = false;
            showDivider = false;
            hasHeading = false;
        }
        if (modelFlags != 0L) {
            LinearLayout container = this.firstContainer;
            // Old section views are removed first so repeated binds don't stack duplicates; a null
            // or empty list leaves the container empty.
            container.removeAllViews();
            if (sections != null && !sections.isEmpty()) {
                for (AnswerSectionCell section : sections) {
                    Context context = container.getContext();
                    // Each section gets a fresh view, built from the container's context and bound
                    // to its cell before it is added.
                    AnswerSectionView sectionView = new AnswerSectionView(context);
                    sectionView.bindCell(section);
                    container.addView(sectionView);
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, subtitle);
            BindingAdapters.setVisible(this.firstLabel, hasSubtitle);
            BindingAdapters.setVisible(this.dividerView, showDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detail);
            BindingAdapters.setVisible(this.seeAllView, showSeeAll);
            TextView seeAll = this.seeAllView;
            // The count comes from the cell's getOrder. For example, 3 picks the plural label and
            // 1 the singular; negative values also keep the previous text, since only 1 and values
            // above 1 are matched.
            Integer integer = itemCount;
            if (integer != null) {
                // Singular label for one item, plural label for more; zero leaves the text unchanged.
                if (integer.intValue() == 1) {
                    seeAll.setText(seeAll.getContext().getString(R.string.see_all_item_p_button, integer));
                } else if (integer.intValue() > 1) {
                    seeAll.setText(seeAll.getContext().getString(R.string.see_all_items_p_button, integer));
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, heading);
            BindingAdapters.setVisible(this.secondLabel, hasHeading);
            // The second container's visibility follows hasDetail, while the partner label text
            // itself goes to titleView above.
            BindingAdapters.setVisible(this.secondContainer, hasDetail);
        }
        // Only invalidateAll sets bit 2, so the listener is attached on the first bind and not
        // again when the cell is replaced.
        if ((2L & dirtyFlags) != 0L) {
            this.seeAllView.setOnClickListener(this.callback12);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits. Because 2 lies inside mask 3, the next pass
            // rebinds all views and also reattaches the click listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field notifications never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is handled. A non-null value that isn't a ComparisonAnswersCell makes
        // the cast throw ClassCastException.
        if (7 != variableId) {
            return false;
        }
        this.comparisonCell = (ComparisonAnswersCell) variable;
        synchronized (this) {
            // Bit 1 is OR-ed in rather than assigned so that a pending invalidate is kept.
            // Observers of this binding are then notified and a rebind is scheduled.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override // callback.ClickHandler.ClickListener
    public final void onClick(@Nullable View v, int clickPoint) {
        // The cell is read at click time, so a click after the cell is replaced goes to the new
        // cell's listener. With no cell or no listener the click does nothing.
        CommonComparisonAnswersCell data0 = this.comparisonCell;
        if ((data0 != null ? 1 : 0) != 0) {
            ComparisonAnswersView.Listener onclick = data0.getComparison();
            if ((onclick != null ? 1 : 0) != 0) {
                onclick.onAction();
            }
        }
    }

    public AnswerSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds eight bound views; mapBindings collects them into the array in the
        // index order the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AnswerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[4]);
        // The tags used to locate views are cleared once mapping is done.
        this.firstContainer.setTag((Object) null);
        this.firstLabel.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag((Object) null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag((Object) null);
        this.seeAllView = (TextView) bindings[7];
        this.seeAllView.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        this.secondContainer.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        this.callback12 = new ClickHandler(this, 1);
        // Queues the first full bind after the click handler exists, because executeBindings
        // attaches it.
        invalidateAll();
    }
}
