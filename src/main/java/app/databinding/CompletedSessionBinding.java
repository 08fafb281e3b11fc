/*
 * Binds the completed-session screen. Seven variables (series, session, growth report, comparison
 * guide preview, comparison guide, notify-partner cell and next-up cell) each have a setter that
 * stores the value, sets its own dirty bit and requests a rebind. executeBindings masks each bit
 * together with 0x100, the bit invalidateAll sets, so a full invalidate refreshes every view while
 * a single setter refreshes only its own view. The five cells only toggle the visibility of their
 * sections, which are shown when the cell is non-null. Series and session feed the two text views.
 * The included next-button binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TouchDetectableScrollView;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import session.cell.ComparisonGuideCell;
import session.cell.ComparisonGuidePreviewCell;
import session.cell.GrowthReportCell;
import session.cell.NextUpCell;
import session.cell.NotifyPartnerCell;

public final class CompletedSessionBinding extends SessionDetailBinding {
    /**
     * Bits: 0x1 next-button change, 0x2 series, 0x4 session, 0x8 growth report, 0x10 preview, 0x20
     * guide, 0x40 notify partner, 0x80 next up, 0x100 full invalidate.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout_next_button is attached under slot 1 and written into slot 9.
        String[] layouts = {"layout_next_button"};
        // The included layout_next_button fills slot 9, which is cast to TitleTextBinding2 in the
        // super call. It sits inside slot 1, mainContainer.
        sIncludes.setIncludes(1, layouts, new int[]{9}, new int[]{R.layout.layout_next_button});
        // Slots 10 to 15 hold views found by id that carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completed_session_swipe_refresh, 10);
        sViewsWithIds.put(R.id.completed_session_scroll_container, 11);
        sViewsWithIds.put(R.id.content_container, 12);
        sViewsWithIds.put(R.id.completed_icon, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.bibliography_button, 15);
    }

    public CompletedSessionBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 16 slots, including the included binding placed in slot 9.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CompletedSessionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 1 the main container and slot 9 the included
        // next-button binding; the superclass stores these as fields.
        super(dataBindingComponent, view, (TextView) bindings[15], (ComparisonGuidePreviewLayout) bindings[6], (ComparisonGuideLayout) bindings[5], (LottieAnimationView) bindings[13], (TouchDetectableScrollView) bindings[11], (SwipeRefreshLayout) bindings[10], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[12], (TextView) bindings[3], (GrowthReportLayout) bindings[7], (FrameLayout) bindings[0], (TitleTextBinding2) bindings[9], (NextUpLayout) bindings[8], (NotifyPartnerSectionLayout) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        comparisonGuidePreviewLayout.setTag((Object) null);
        comparisonGuideLayout.setTag((Object) null);
        mainContainer.setTag((Object) null);
        sessionNumberText.setTag((Object) null);
        growthReportLayout.setTag((Object) null);
        rootLayout.setTag((Object) null);
        // Registers nextButton as a child binding of this one.
        setContainedBinding(nextButton);
        nextUpLayout.setTag((Object) null);
        notifyPartnerLayout.setTag((Object) null);
        seriesTitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings includes, so every section
            // refreshes.
            this.mDirtyFlags = 256L;
        }
        // The child is invalidated too; otherwise a full rebind here would leave the next button
        // stale.
        nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each id routes to its typed setter, so a value of the wrong type fails at the cast. An
        // unknown id returns false.
        if (48 == i) {
            setSeries((Series) obj);
        } else if (61 == i) {
            setSession((Session) obj);
        } else if (21 == i) {
            setGrowthReport((GrowthReportCell) obj);
        } else if (10 == i) {
            setComparisonGuidePreview((ComparisonGuidePreviewCell) obj);
        } else if (9 == i) {
            setComparisonGuide((ComparisonGuideCell) obj);
        } else if (43 == i) {
            setNotifyPartner((NotifyPartnerCell) obj);
        } else {
            if (42 != i) {
                return false;
            }
            setNextUp((NextUpCell) obj);
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that both bindings follow the same lifecycle.
        nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the next-button binding, is observed. Only field id 0 on it sets bit
        // 0x1, and that bit is in none of the masks below.
        if (localFieldId != 0) {
            return false;
        }
        TitleTextBinding2 nextButtonBinding = (TitleTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Series series = this.series;
        Session session = this.session;
        GrowthReportCell growthReport = this.growthReport;
        ComparisonGuidePreviewCell comparisonGuidePreview = this.comparisonGuidePreview;
        ComparisonGuideCell comparisonGuide = this.comparisonGuide;
        NotifyPartnerCell notifyPartner = this.notifyPartner;
        NextUpCell nextUp = this.nextUp;
        long seriesFlags = 0x102L & dirtyFlags;
        // A null series yields a null title text.
        String seriesTitle = seriesFlags != 0L && series != null ? series.getTitle() : null;
        boolean showNextUp = true;
        long sessionFlags = 0x104L & dirtyFlags;
        String sessionLabel;
        if (sessionFlags != 0L) {
            Integer position = session != null ? session.getPosition() : null;
            // A null session passes a null position to the session_number_p_label format string.
            sessionLabel = String.format(sessionNumberText.getResources().getString(R.string.session_number_p_label), position);
        } else {
            sessionLabel = null;
        }
        long growthReportFlags = 0x108L & dirtyFlags;
        // Example: setGrowthReport(null) sets 0x8, so growthReportFlags is nonzero,
        // showGrowthReport is false and the section is hidden.
        boolean showGrowthReport = growthReportFlags != 0L && growthReport != null;
        long previewFlags = 0x110L & dirtyFlags;
        boolean showPreview = previewFlags != 0L && comparisonGuidePreview != null;
        long guideFlags = 0x120L & dirtyFlags;
        boolean showGuide = guideFlags != 0L && comparisonGuide != null;
        long notifyPartnerFlags = 0x140L & dirtyFlags;
        boolean showNotifyPartner = notifyPartnerFlags != 0L && notifyPartner != null;
        long nextUpFlags = dirtyFlags & 0x180L;
        // showNextUp starts true and is cleared here, which gives the same rule as the other
        // sections.
        if (nextUpFlags == 0L || nextUp == null) {
            showNextUp = false;
        }
        // Each view is touched only when its own bit is set, so one setter does not reapply the
        // other sections.
        if (previewFlags != 0L) {
            BindingAdapters.setVisible(comparisonGuidePreviewLayout, showPreview);
        }
        if (guideFlags != 0L) {
            BindingAdapters.setVisible(comparisonGuideLayout, showGuide);
        }
        if (sessionFlags != 0L) {
            TextBindingAdapter.setText(sessionNumberText, sessionLabel);
        }
        if (growthReportFlags != 0L) {
            BindingAdapters.setVisible(growthReportLayout, showGrowthReport);
        }
        if (nextUpFlags != 0L) {
            BindingAdapters.setVisible(nextUpLayout, showNextUp);
        }
        if (notifyPartnerFlags != 0L) {
            BindingAdapters.setVisible(notifyPartnerLayout, showNotifyPartner);
        }
        if (seriesFlags != 0L) {
            TextBindingAdapter.setText(seriesTitleText, seriesTitle);
        }
        // The child's pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(nextButton);
    }

    @Override
    public final void setComparisonGuide(ComparisonGuideCell comparisonGuide) {
        // Every setter below follows one pattern: store the value, OR in its bit under the lock,
        // notify with the id setVariable routes, then request a rebind.
        this.comparisonGuide = comparisonGuide;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setComparisonGuidePreview(ComparisonGuidePreviewCell comparisonGuidePreview) {
        this.comparisonGuidePreview = comparisonGuidePreview;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setGrowthReport(GrowthReportCell growthReport) {
        this.growthReport = growthReport;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setNextUp(NextUpCell nextUp) {
        this.nextUp = nextUp;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setNotifyPartner(NotifyPartnerCell notifyPartner) {
        this.notifyPartner = notifyPartner;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
