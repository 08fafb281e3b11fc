/*
 * Fills the activity feed views from the view model's activity and user LiveData, recomputing on
 * each rebind which of the list, empty state and progress indicator show, plus the birds icon,
 * welcome texts and the pair-now button's visibility and enabled state. Setters and LiveData
 * observers only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views whose inputs changed. Bit 0x1 marks the
 * activities LiveData, 0x2 the included progress binding, 0x4 the user LiveData, 0x8 a new view
 * model and 0x10 a full invalidation.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentActivityFeedBindingImpl extends FragmentActivityFeedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout yields 11 binding slots; slot 1, the ConstraintLayout, holds the
    // layout_small_progress include, whose binding lands in slot 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"layout_small_progress"},
            new int[] {7},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
    // Views with ids but no binding expressions still get slots (8 to 10) so the constructor can
    // hand them to the base class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.activity_feed_container, 9);
    sViewsWithIds.put(R.id.activity_feed_list, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentActivityFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated hierarchy once and returns an 11-element array indexed by
    // slot, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentActivityFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observable local fields: 0 for the activities LiveData, 1 for the
    // progress include and 2 for the user LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags on the bound views.
    this.activityBirdsIcon.setTag(null);
    this.activityFeedDescription.setTag(null);
    this.activityFeedTitle.setTag(null);
    this.activitySwipeRefresh.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.pairNowButton.setTag(null);
    // Registers the included binding as a child so its changes and pending state are tied to this
    // one.
    setContainedBinding(this.progressInclude);
    setRootTag(root);
    // Starts with the full-invalidation bit so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 falls inside both masks used in executeBindings (0x19 and
        // 0x1c), so one flag forces every branch to run.
        mDirtyFlags = 0x10L;
    }
    // The include must be invalidated too, or its own views would keep stale values.
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included progress binding also counts, even when this binding's own
    // flags are clear.
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 93 is the only one this layout accepts; any other id returns false so callers
    // know it was ignored.
    if (93 == variableId) {
      setViewModel((com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in both executeBindings masks, so a new model re-reads both the activities
        // and the user LiveData.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding can observe LiveData with the same lifecycle.
    progressInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by the slot it was registered under; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActivitiesResult((androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.garvovel.core.domain.model.Activity>>>) object, fieldId);
      case 1 :
        return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActivitiesResult(androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.garvovel.core.domain.model.Activity>>> ViewModelActivitiesResult, int fieldId) {
    // Only fieldId 0 marks the activities bit; other field ids leave the flags unchanged and
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives while binding runs
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once so the whole pass uses the same instance even if setViewModel runs
    // concurrently.
    com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel viewModel = mViewModel;
    boolean viewModelShowList = false;
    boolean viewModelShowEmpty = false;
    boolean viewModelShowLoading = false;
    boolean viewModelShowEnabled = false;
    boolean viewModelShowPairNowButton = false;
    int viewModelActivitiesResultDataSize = 0;
    boolean viewModelUserResultDataPaired = false;
    boolean viewModelUserResultDataPaired1 = false;
    com.garvovel.core.domain.model.User viewModelUserResultData = null;
    java.util.List<com.garvovel.core.domain.model.Activity> viewModelActivitiesResultData = null;
    app.core.resource.Resource.Status viewModelActivitiesResultStatus = null;
    java.lang.String viewModelWelcomeDescription = null;
    app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultValue = null;
    androidx.lifecycle.LiveData<app.core.resource.Resource<java.util.List<com.garvovel.core.domain.model.Activity>>> viewModelActivitiesResult = null;
    app.core.resource.Resource<java.util.List<com.garvovel.core.domain.model.Activity>> viewModelActivitiesResultValue = null;
    android.graphics.drawable.Drawable viewModelBirdsIcon = null;
    java.lang.String viewModelWelcomeTitle = null;
    androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;

    // 0x1d is the union of the two masks below; if neither LiveData nor the model changed and no
    // full invalidation is pending, nothing is recomputed.
    if ((dirtyFlags & 0x1dL) != 0) {


      // 0x19 = full invalidation (0x10), new model (0x8) or activities change (0x1).
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.activitiesResult()
          viewModelActivitiesResult = viewModel.activitiesResult();
        }
        // Runs even when the LiveData is null, so a replaced or removed model's old LiveData stops
        // being observed under slot 0.
        updateLiveDataRegistration(0, viewModelActivitiesResult);


        if (viewModelActivitiesResult != null) {
          // read viewModel.activitiesResult().getValue()
          viewModelActivitiesResultValue = viewModelActivitiesResult.getValue();
        }


        if (viewModelActivitiesResultValue != null) {
          // read viewModel.activitiesResult().getValue().getData()
          viewModelActivitiesResultData = viewModelActivitiesResultValue.data;
          // read viewModel.activitiesResult().getValue().getStatus()
          viewModelActivitiesResultStatus = viewModelActivitiesResultValue.status;
        }


        if (viewModelActivitiesResultData != null) {
          // read viewModel.activitiesResult().getValue().getData().size()
          viewModelActivitiesResultDataSize = viewModelActivitiesResultData.size();
        }


        // A null status counts as not loading: the progress indicator is hidden and the pair-now
        // button stays enabled.
        viewModelShowLoading = (viewModelActivitiesResultStatus) == (app.core.resource.Resource.Status.LOADING);
        viewModelShowEnabled = (viewModelActivitiesResultStatus) != (app.core.resource.Resource.Status.LOADING);
        // Null data gives size 0, so a missing list shows the empty state; for example 3
        // activities show the list and hide the empty state.
        viewModelShowList = viewModelActivitiesResultDataSize > 0;
        viewModelShowEmpty = !viewModelShowList;
      }
      // 0x1c = full invalidation (0x10), new model (0x8) or user change (0x4).
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.userResult()
          viewModelUserResult = viewModel.userResult();
        }
        // Slot 2 is re-registered every time this branch runs so the observer always follows the
        // current model's user LiveData.
        updateLiveDataRegistration(2, viewModelUserResult);


        if (viewModelUserResult != null) {
          // read viewModel.userResult().getValue()
          viewModelUserResultValue = viewModelUserResult.getValue();
        }


        if (viewModelUserResultValue != null) {
          // read viewModel.userResult().getValue().getData()
          viewModelUserResultData = viewModelUserResultValue.data;
        }


        // Any missing link (model, LiveData, value or user) leaves paired false, so the unpaired
        // icon and texts are shown and the pair-now button is visible.
        if (viewModelUserResultData != null) {
          // read viewModel.userResult().getValue().getData().isPaired()
          viewModelUserResultDataPaired = viewModelUserResultData.isPaired();
          viewModelUserResultDataPaired1 = viewModelUserResultData.isPaired();
        }

        if((dirtyFlags & 0x1cL) != 0) {
          if(viewModelUserResultDataPaired) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
        }


        // The drawable is resolved with the icon view's own context so theme attributes apply.
        viewModelBirdsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(activityBirdsIcon.getContext(), viewModelUserResultDataPaired ? com.cyletix.lasting.R.drawable.ic_activity_love_birds : com.cyletix.lasting.R.drawable.ic_unpaired_love_birds);

        viewModelWelcomeDescription = viewModelUserResultDataPaired ? activityFeedDescription.getResources().getString(R.string.activity_feed_paired_welcome_description_label) : activityFeedDescription.getResources().getString(R.string.activity_feed_non_paired_welcome_description_label);
        viewModelWelcomeTitle = activityFeedTitle.getResources().getString(viewModelUserResultDataPaired ? R.string.activity_feed_paired_welcome_label : R.string.activity_feed_non_paired_welcome_label);

        // read !viewModel.userResult().getValue().getData().isPaired()
        viewModelShowPairNowButton = !viewModelUserResultDataPaired1;
      }
    }
    // The user-dependent views are written only when their inputs were recomputed above; otherwise
    // they keep their last values.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activityBirdsIcon, viewModelBirdsIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityFeedDescription, viewModelWelcomeDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityFeedTitle, viewModelWelcomeTitle);
      com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.pairNowButton, viewModelShowPairNowButton);
    }
    // The list, empty state, progress indicator and pair-now button's enabled state depend only on
    // the activities result.
    if ((dirtyFlags & 0x19L) != 0) {

      com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.activitySwipeRefresh, viewModelShowList);
      com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView1, viewModelShowEmpty);
      // The pair-now button is disabled while activities are loading, even if it is visible.
      this.pairNowButton.setEnabled(viewModelShowEnabled);
      this.progressInclude.setShow(viewModelShowLoading);
    }
    // Runs the included binding's pending work after setShow so it renders the new value in this
    // same pass.
    executeBindingsOn(progressInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
