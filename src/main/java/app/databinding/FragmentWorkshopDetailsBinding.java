/*
 * Binds the workshop details screen to WorkshopDetailViewModel and observes three of its LiveData
 * results through local ids 0, 1 and 2. mapBindings fills seventeen slots: the tagged views, the
 * progress include in slot 4, and three views known only by id in slots 14 to 16, the last of
 * which is wrapped as the bottom reserve binding. Setting the view model, loading or lesson raises
 * bit 0x1, and any result emission raises 0x2. Either bit makes executeBindings register the
 * results again, toggle the reserve bar and refresh the title and date before the progress include
 * binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.garvovel.core.domain.model.PurchasedWorkshopEvent;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;
import dates.DateExtensions;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.cyletix.lasting.views.BadgeTextView;
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout;
import com.garvovel.lasting.R;
import ui.workshop.WorkshopHostCellView;

/**
 * Binds fragment_workshop_details: header, info, price, lists, badge, texts, the view state, the workshop info and the
 * reserve bar (shown until the class is booked).
 */
public final class FragmentWorkshopDetailsBinding extends WorkshopDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no binding expression a slot by id, so mapBindings can still hand
     * them to the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The small progress layout is the only include, in slot 4.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {4}, new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 16 follow the thirteen tagged views: the participate text, the related
        // container and the bottom reserve root.
        sViewsWithIds.put(R.id.participate_description, 14);
        sViewsWithIds.put(R.id.related_workshops_container, 15);
        sViewsWithIds.put(R.id.bottom_reserve, 16);
    }

    /**
     * Bits: 0x1 for a setter or a full invalidate, 0x2 for any of the three results emitting. It
     * starts with all bits set.
     */
    public long mDirtyFlags = -1L;

    public FragmentWorkshopDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentWorkshopDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No layout of the app binds ViewStateBinding, so viewState stays null.
        super(bindingComponent, root, (HeaderLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (ContainerBinding2) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (ConstraintLayout) bindings[8], (NestedScrollView) bindings[9], (BadgeTextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], null, (WorkshopInfoLayout) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], BottomReserveBinding.bind((View) bindings[16]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view clears its mapping tag; the id-only views and the null viewState are
        // left out.
        this.header.setTag(null);
        this.infoContainer.setTag(null);
        this.priceText.setTag(null);
        this.actionsContainer.setTag(null);
        this.workshopCells.setTag(null);
        this.relatedCells.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.badge.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.workshopInfo.setTag(null);
        // The progress include is the only contained binding; the bottom reserve binding is built
        // by bind and not registered.
        setContainedBinding(this.progressContainer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.progressContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressContainer.hasPendingBindings()) {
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
        // The three results are bound as LiveData, which is observed only once a lifecycle owner
        // is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0, 1 and 2 are the view model's workshop, workshop event and purchased event results.
        if (fieldId != 0 || localFieldId > 2) {
            // Example: the event result emits as localFieldId 1, which passes and sets 0x2. A
            // localFieldId above 2, or a fieldId other than 0, returns false and requests no pass.
            return false;
        }
        synchronized (this) {
            // All three results share one bit, so any emission reruns the whole view-model block.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy taken under the lock drives this pass; bits set meanwhile stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both bits lead here: 0x1 after a setter or a full invalidate, 0x2 after an emission.
        // With no view model the block is skipped and older registrations stay.
        if ((dirtyFlags & 0x3L) != 0 && this.mViewModel != null) {
            // The class the screen shows: its title, and its event's start.
            LiveData<Resource<Workshop>> workshopResult = this.mViewModel.workshopResult();
            LiveData<Resource<WorkshopEvent>> eventResult = this.mViewModel.workshopEventResult();
            // Local ids 0, 1 and 2 match the ones onFieldChange accepts. The three getters must
            // not return null, because their values are read below.
            updateLiveDataRegistration(0, workshopResult);
            updateLiveDataRegistration(1, eventResult);
            // A purchased value with data hides the reserve bar (GONE); a null value or one
            // without data shows it, loading included.
            LiveData<Resource<PurchasedWorkshopEvent>> purchased = this.mViewModel.purchasedWorkshopResult();
            updateLiveDataRegistration(2, purchased);
            // A booked class offers its cancel, not the reserve bar.
            this.bottomReserve.getRoot().setVisibility(purchased.getValue() != null && purchased.getValue().data != null ? View.GONE : View.VISIBLE);
            // A null value or missing data gives null here, which clears the title and date texts.
            Workshop workshop = workshopResult.getValue() != null ? workshopResult.getValue().data : null;
            WorkshopEvent event = eventResult.getValue() != null ? eventResult.getValue().data : null;
            this.titleText.setText(workshop != null ? workshop.getTitle() : null);
            // time is null when there is no event or no start time, and the date text is then
            // cleared.
            String time = event != null && event.getStartTime() != null
                    ? DateExtensions.format(event.getStartTime(), "E, MMM d 'at' h:mm a") : null;
            // replace turns every lowercase "am" and "pm" in the formatted text into capitals;
            // text already in capitals is left as it is.
            this.dateText.setText(time != null ? time.replace("am", "AM").replace("pm", "PM") : null);
        }
        // The progress include binds last, after this level's values are set.
        executeBindingsOn(this.progressContainer);
    }

    @Override
    public void setViewModel(WorkshopDetailViewModel viewModel) {
        // Marks 0x1 so the next pass registers the results of the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // mLoading and mLesson are stored but not read in this class; their setters only bring
        // about a pass through bit 0x1.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLesson(WorkshopHostCellView.HostActionListener lesson) {
        this.mLesson = lesson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
