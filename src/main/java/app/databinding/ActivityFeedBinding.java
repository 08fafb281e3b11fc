/*
 * Binds an activity feed screen to an ActivityFeedViewModel. Two LiveData streams drive the views:
 * a Resource holding a list of Activity items, and a Resource holding a User. Together they set
 * the header icon and texts, the action view, the list container, the empty state and an included
 * small progress binding. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. executeBindings later snapshots and clears those bits, recomputes only the values
 * whose bits are set and pushes them to the views. The included progress binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.resource.Resource;
import app.util.AppUtils;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel;
import com.garvovel.core.domain.model.Activity;
import com.garvovel.core.domain.model.User;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ActivityFeedBinding extends ActivityFeedBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count of 11 sizes the bindings array, whose slots run from 0 to 10, the same count
        // the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // layout_small_progress is included as binding 7 inside view 1
        sIncludes.setIncludes(1, new String[] {"layout_small_progress"}, new int[] {7}, new int[] {com.garvovel.lasting.R.layout.layout_small_progress});
        // Views listed here are found by resource id rather than by layout tag and land at the
        // given slots; slot 10 becomes the RecyclerView handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 8);
        sViewsWithIds.put(com.garvovel.lasting.R.id.activity_feed_container, 9);
        sViewsWithIds.put(com.garvovel.lasting.R.id.activity_feed_list, 10);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x10. Bits:
     * 0x1 activitiesResult changed, 0x2 included progress binding changed, 0x4 userResult changed,
     * 0x8 new view model, 0x10 full invalidation. executeBindings adds higher bits for its own
     * branch choices, but only on a local copy.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into an 11-slot array using sIncludes and sViewsWithIds, then
     * passes it to the private constructor, which casts each slot.
     */
    public ActivityFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, and the argument order must match the base
     * constructor's parameters; slot 0 is the root CoordinatorLayout and slot 7 the included
     * progress binding.
     */
    private ActivityFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (SmallProgressBinding) bindings[7]
            );
        RelativeLayout activityFeedContainer = (RelativeLayout) bindings[9];
        TextView titleLabel = (TextView) bindings[8];
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.refreshLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.actionView.setTag(null);
        this.emptyStateLayout.setTag(null);
        // link the included progress binding to this one
        ViewDataBinding progressBinding = this.progressViewModel;
        // Registering the included binding as contained lets this binding drive its rebinds; the
        // null check covers an include that mapBindings did not produce.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view later.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Ends construction with a full invalidation so the first executeBindings computes every
        // value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 lies inside every top-level mask executeBindings tests
            // (0x1d, 0x19, 0x1c), so this one bit forces every value to be recomputed and makes
            // older bits redundant.
            mDirtyFlags = 0x10L;
        }
        // The included progress binding is invalidated as well, before requestRebind schedules a
        // pass.
        this.progressViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists when this binding has dirty bits or the included progress
            // binding reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 88 is the binding id of the view model
        if (88 == variableId) {
            setViewModel((ActivityFeedViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ActivityFeedViewModel ViewModel) {
        // Bit 0x8 lies in both the activities mask 0x19 and the user mask 0x1c, so a new view
        // model refreshes both LiveData registrations and all views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 88, then schedules executeBindings.
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the activitiesResult slot, case 1 the included progress binding and case 2 the
        // userResult slot. Only fieldId 0 sets a bit, and only a true return leads the library to
        // request a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelActivitiesResult = (LiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                SmallProgressBinding progressBinding = (SmallProgressBinding) object;
                return onChangeProgressViewModel(fieldId);
            }
            case 2 : {
                LiveData viewModelUserResult = (LiveData) object;
                return onChangeViewModelUserResult(fieldId);
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside every mask tested in executeBindings, so such a change is handled by
     * executeBindingsOn for the included binding.
     */
    public final boolean onChangeProgressViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 lies in the user mask 0x1c, so executeBindings re-reads userResult and rebinds the
     * header and action visibility without touching the activities views.
     */
    public final boolean onChangeViewModelUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are being
        // updated sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityFeedViewModel viewModel = this.viewModel;
        // Starts true because the empty state must show when the activities data is null; only
        // non-null data can turn it off.
        boolean emptyStateVisible = true;
        boolean viewModelActivitiesResultDataIsNull;
        boolean viewModelActivitiesResultDataNotNull;
        boolean actionEnabled;
        String descriptionLabel;
        String welcomeLabel;
        boolean actionVisible;
        boolean refreshing;
        List viewModelActivitiesResultData;
        Drawable iconDrawable;

        // 0x1d is every source bit except the progress binding's 0x2. When none is set, all
        // derived values take defaults that the later guarded setters never apply.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 covers activitiesResult, a new view model and full invalidation.
            long activitiesFlags = dirtyFlags & 0x19L;
            if (activitiesFlags != 0) {
                LiveData<Resource<List<Activity>>> viewModelActivitiesResult;
                if (viewModel != null) {
                    // read viewModel.activitiesResult()
                    viewModelActivitiesResult = viewModel.activitiesResult();
                } else {
                    viewModelActivitiesResult = null;
                }
                // Re-registers slot 0 on each pass, which moves the observer to a new LiveData
                // after a view model change or drops it when the view model is null; later
                // emissions return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelActivitiesResult);
                Resource viewModelActivitiesResultValue;
                if (viewModelActivitiesResult != null) {
                    viewModelActivitiesResultValue = viewModelActivitiesResult.getValue();
                } else {
                    viewModelActivitiesResultValue = null;
                }
                Resource.Status viewModelActivitiesResultStatus;
                // A null LiveData, null value or null data all end as null data with a null
                // status, which counts as not loading.
                if (viewModelActivitiesResultValue != null) {
                    viewModelActivitiesResultData = (List) viewModelActivitiesResultValue.data;
                    viewModelActivitiesResultStatus = viewModelActivitiesResultValue.status;
                } else {
                    viewModelActivitiesResultStatus = null;
                    viewModelActivitiesResultData = null;
                }
                viewModelActivitiesResultDataIsNull = viewModelActivitiesResultData == null;
                viewModelActivitiesResultDataNotNull = viewModelActivitiesResultData != null;
                Resource.Status loading = Resource.Status.LOADING;
                // refreshing and actionEnabled are opposites. A LOADING status shows the included
                // progress and disables the action view; any other status, null included, does the
                // reverse.
                refreshing = viewModelActivitiesResultStatus == loading;
                actionEnabled = viewModelActivitiesResultStatus != loading;
                if (activitiesFlags != 0) {
                    // 0x80 and 0x1000 both mark non-null data on the local copy and gate the
                    // isEmpty check below; 0x100 and 0x800 mark null data.
                    dirtyFlags |= viewModelActivitiesResultDataIsNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelActivitiesResultDataNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                // Defaults for a pass where only user bits are set; activitiesBindFlags is then
                // zero, so these never reach the views.
                actionEnabled = false;
                viewModelActivitiesResultData = null;
                viewModelActivitiesResultDataIsNull = false;
                viewModelActivitiesResultDataNotNull = false;
                refreshing = false;
            }
            // 0x1c covers userResult, a new view model and full invalidation.
            long userFlags = dirtyFlags & 0x1cL;
            if (userFlags != 0) {
                LiveData<Resource<User>> viewModelUserResult;
                if (viewModel != null) {
                    // read viewModel.userResult()
                    viewModelUserResult = viewModel.userResult();
                } else {
                    viewModelUserResult = null;
                }
                // Slot 2 observes userResult; its emissions return as onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelUserResult);
                Resource viewModelUserResultValue;
                if (viewModelUserResult != null) {
                    viewModelUserResultValue = viewModelUserResult.getValue();
                } else {
                    viewModelUserResultValue = null;
                }
                User viewModelUserResultData;
                if (viewModelUserResultValue != null) {
                    viewModelUserResultData = (User) viewModelUserResultValue.data;
                } else {
                    viewModelUserResultData = null;
                }
                boolean viewModelUserResultDataIsPaired;
                boolean viewModelUserResultDataIsPaired1;
                // A missing user, value or data counts as unpaired, so the unpaired icon and texts
                // show and the action view becomes visible.
                if (viewModelUserResultData != null) {
                    viewModelUserResultDataIsPaired = viewModelUserResultData.isPaired();
                    viewModelUserResultDataIsPaired1 = viewModelUserResultData.isPaired();
                } else {
                    viewModelUserResultDataIsPaired1 = false;
                    viewModelUserResultDataIsPaired = false;
                }
                if (userFlags != 0) {
                        if(viewModelUserResultDataIsPaired) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                        }
                }
                // The icon is loaded with the icon view's context. The description string goes to
                // titleView and the welcome string to subtitleView, each chosen by the paired
                // flag.
                iconDrawable = AppUtils.getDrawable(this.iconView.getContext(),
                        viewModelUserResultDataIsPaired ? com.garvovel.lasting.R.drawable.ic_activity_love_birds
                        : com.garvovel.lasting.R.drawable.img_unpaired_love_birds);
                descriptionLabel = this.titleView.getResources()
                        .getString(viewModelUserResultDataIsPaired ? com.garvovel.lasting.R.string.activity_feed_paired_welcome_description_label
                        : com.garvovel.lasting.R.string.activity_feed_non_paired_welcome_description_label);
                Resources resources;
                int welcomeLabelId;
                if (viewModelUserResultDataIsPaired) {
                    resources = this.subtitleView.getResources();
                    welcomeLabelId = com.garvovel.lasting.R.string.activity_feed_paired_welcome_label;
                } else {
                    resources = this.subtitleView.getResources();
                    welcomeLabelId = com.garvovel.lasting.R.string.activity_feed_non_paired_welcome_label;
                }
                welcomeLabel = resources.getString(welcomeLabelId);
                // read !viewModel.userResult().getValue().data.isPaired()
                actionVisible = !viewModelUserResultDataIsPaired1;
            } else {
                actionVisible = false;
                iconDrawable = null;
                descriptionLabel = null;
                welcomeLabel = null;
            }
        } else {
            actionVisible = false;
            actionEnabled = false;
            iconDrawable = null;
            descriptionLabel = null;
            welcomeLabel = null;
            viewModelActivitiesResultData = null;
            refreshing = false;
            viewModelActivitiesResultDataIsNull = false;
            viewModelActivitiesResultDataNotNull = false;
        }
        boolean viewModelActivitiesResultDataIsEmpty;
        boolean listVisible;
        // 0x1080 is set only for non-null data, so isEmpty is never called on a null list.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (viewModelActivitiesResultData != null) {
                viewModelActivitiesResultDataIsEmpty = viewModelActivitiesResultData.isEmpty();
            } else {
                viewModelActivitiesResultDataIsEmpty = false;
            }
            // Example: an empty list gives isEmpty true, so listVisible is false and, below,
            // emptyStateVisible true. A one-item list gives listVisible true and emptyStateVisible
            // false. Null data keeps emptyStateVisible true and forces listVisible false.
            if ((dirtyFlags & 0x1000L) != 0) {
                listVisible = !viewModelActivitiesResultDataIsEmpty;
            } else {
                listVisible = false;
            }
        } else {
            viewModelActivitiesResultDataIsEmpty = false;
            listVisible = false;
        }
        long activitiesBindFlags = dirtyFlags & 0x19L;
        if (activitiesBindFlags != 0) {
            // the empty state shows when there is no data or the list is empty
            if (!viewModelActivitiesResultDataIsNull) {
                emptyStateVisible = viewModelActivitiesResultDataIsEmpty;
            }
            if (!viewModelActivitiesResultDataNotNull) {
                listVisible = false;
            }
        } else {
            emptyStateVisible = false;
            listVisible = false;
        }
        // Header values are applied only when a user-related bit was set, so an activities-only
        // change leaves the header untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setImageDrawable(this.iconView, iconDrawable);
            TextBindingAdapter.setText(this.titleView, descriptionLabel);
            TextBindingAdapter.setText(this.subtitleView, welcomeLabel);
            BindingAdapters.setVisible(this.actionView, actionVisible);
        }
        // refreshLayout visibility follows listVisible, and the LOADING status shows through the
        // included progress binding; setRefreshing is never called on the swipe layout.
        if (activitiesBindFlags != 0) {
            BindingAdapters.setVisible(this.refreshLayout, listVisible);
            this.actionView.setEnabled(actionEnabled);
            BindingAdapters.setVisible(this.emptyStateLayout, emptyStateVisible);
            this.progressViewModel.setVisible(refreshing);
        }
        // Runs the included binding's pending work after setVisible has marked it, in the same
        // pass.
        executeBindingsOn(this.progressViewModel);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressViewModel.setLifecycleOwner(lifecycleOwner);
    }
}
