/*
 * Binds the series detail screen to SeriesDetailViewModel and observes two of its LiveData
 * results. Setting the view model raises bit 0x1; an emission of the user series result comes
 * through onFieldChange as bit 0x2, and one of the series result as bit 0x4. executeBindings
 * copies and clears these bits, then runs the user-series block on 0x1 or 0x2, the start text on
 * 0x1 and the series block on 0x1 or 0x4. Finally it passes control to the toolbar, button and
 * progress includes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.user_series.UserSeries;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_series_detail: the toolbar and action includes, the content, the header and the progress include.
 */
public final class FragmentSeriesDetailBinding extends SeriesDetailBinding2 {
    /**
     * Includes under the root: the toolbar layout in slot 1, the button layout in slot 2 and the
     * small progress layout in slot 7; slots 3 to 6 are plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"tab_banner_layout", "series_button_layout", "layout_small_progress"}, new int[] {1, 2, 7}, new int[] {R.layout.tab_banner_layout, R.layout.series_button_layout, R.layout.layout_small_progress});
    }

    /**
     * Bits: 0x1 for the view model or a full invalidate, 0x2 for a user series emission, 0x4 for a
     * series emission. It starts with all bits set, so work is pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentSeriesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private FragmentSeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[1], (BaseIconTextBinding) bindings[2], (LinearLayout) bindings[3], (CoordinatorLayout) bindings[4], (EmojiAppCompatTextView) bindings[5], (HeaderLayout) bindings[6], (ContainerBinding2) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentContainer.setTag(null);
        this.coordinator.setTag(null);
        this.emojiTitle.setTag(null);
        this.header.setTag(null);
        // All three includes join as contained bindings, so their rebind requests go through this
        // one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.baseIconText);
        setContainedBinding(this.container);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.toolbar.invalidateAll();
        this.baseIconText.invalidateAll();
        this.container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.baseIconText.hasPendingBindings()) {
            return true;
        }
        if (this.container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is observed only while a lifecycle owner is set,
        // so the screen must call this for either result to drive rebinding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.baseIconText.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's user series result: the add/remove button follows it; field 1
        // is its series result: the header, title and description follow it.
        if (fieldId != 0 || localFieldId > 1) {
            // Returning false ignores the change and requests no pass; a localFieldId above 1, or
            // a fieldId other than 0, ends here.
            return false;
        }
        synchronized (this) {
            // Example: localFieldId 0 sets 0x2 and localFieldId 1 sets 0x4; the bit picks which
            // block of executeBindings reruns.
            mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copy taken under the lock drives this pass; bits set in the meantime wait for
            // the next one.
            mDirtyFlags = 0;
        }
        // Example: the user series result emits and onFieldChange sets 0x2. Then 0x2 & 0x3 = 0x2
        // enters this block, 0x2 & 0x1 = 0 leaves the sessions text alone, and 0x2 & 0x5 = 0 skips
        // the series block. With no view model, both data blocks are skipped and earlier
        // registrations stay as they were.
        if ((dirtyFlags & 0x3L) != 0 && this.viewModel != null) {
            // The series is in my series when the user series result holds one; the button acts
            // while that result is not loading.
            LiveData<Resource<UserSeries>> userSeriesResult = this.viewModel.userSeriesResult();
            // Registering under local id 0 is what routes later emissions back to onFieldChange as
            // localFieldId 0. userSeriesResult() must not return null, because its value is read
            // next.
            updateLiveDataRegistration(0, userSeriesResult);
            Resource<UserSeries> userSeries = userSeriesResult.getValue();
            // A null value counts as not in home; a result carrying data counts as in home
            // whatever its status.
            this.baseIconText.setInHome(userSeries != null && userSeries.data != null);
            // Only the LOADING status disables the action, and a null value leaves it enabled. The
            // next line calls isEmpty on getCompletedSessionWithTimestamps(), so that list must be
            // non-null whenever data is present.
            this.baseIconText.setActionEnabled(userSeries == null || userSeries.status != Resource.Status.LOADING);
            // The begin button reads "View sessions" once a session of the series is completed.
            this.baseIconText.setShowSessions(userSeries != null && userSeries.data != null && !userSeries.data.getCompletedSessionWithTimestamps().isEmpty());
        }
        // Bit 0x1 alone, so the text is set on setViewModel, invalidateAll or the first pass, not
        // when either result emits.
        if ((dirtyFlags & 0x1L) != 0) {
            // Before that, it reads "Start series".
            this.baseIconText.setSessionsText(getRoot().getResources().getString(R.string.start_series));
        }
        if ((dirtyFlags & 0x5L) != 0 && this.viewModel != null) {
            // The loaded series: its header image and description in the banner, and its title.
            LiveData<Resource<Series>> seriesResult = this.viewModel.seriesResult();
            // Local id 1 matches the 0x4 bit that onFieldChange sets for this result.
            updateLiveDataRegistration(1, seriesResult);
            Resource<Series> resource = seriesResult.getValue();
            // A null value, or a result with no data yet, clears the three texts below to null.
            Series series = resource != null ? resource.data : null;
            this.toolbar.setTitle(series != null ? series.getHeaderImageUrl() : null);
            this.toolbar.setSubtitle(series != null ? series.getDescription() : null);
            this.emojiTitle.setText(series != null ? series.getTitle() : null);
        }
        // Includes run after this level, so the values just set on them are applied in the same
        // pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.baseIconText);
        executeBindingsOn(this.container);
    }

    @Override
    public void setViewModel(SeriesDetailViewModel viewModel) {
        // Marks 0x1 so the next pass registers both results of the new view model and sets the
        // sessions text again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
