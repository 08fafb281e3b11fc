/*
 * Binds the bottom-sheet menu's four text rows to click callbacks and shows or hides the
 * recommendations row from a nullable Boolean. Each row gets one click listener carrying a source
 * id, and clicks arrive in _internalCallbackOnClick, which calls the matching method on the
 * current listener with the current dialog instance. Setters only OR a bit into mDirtyFlags (0x1
 * recommendations flag, 0x2 instance, 0x4 listener, 0x8 full invalidation) and request a rebind.
 * executeBindings then applies the work those bits call for.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBottomSheetDialogBindingImpl extends FragmentBottomSheetDialogBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  /**
   * The four callbacks are created once in the constructor; ids 1 to 4 map to view
   * recommendations, view and edit session, refresh and cancel.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public FragmentBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, one per view; the layout has no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields: no variable here is LiveData or observable, so onFieldChange has
    // nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cancel.setTag(null);
    this.container.setTag(null);
    this.refresh.setTag(null);
    this.viewEditSession.setTag(null);
    this.viewRecommendations.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 3);
    mCallback24 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 4);
    mCallback21 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
    mCallback22 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 2);
    // Sets only the full-invalidation bit so the first pass attaches the click listeners and
    // applies visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 73, 24 and 37 map to the three setters; any other id returns false.
    if (73 == variableId) {
      setShowRecommendations((java.lang.Boolean) variable);
    }
    else if (24 == variableId) {
      setInstance((androidx.fragment.app.DialogFragment) variable);
    }
    else if (37 == variableId) {
      setListener((com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowRecommendations(@Nullable java.lang.Boolean ShowRecommendations) {
    this.mShowRecommendations = ShowRecommendations;
    synchronized(this) {
        // Bit 0x1 feeds only the visibility step; the instance and listener bits change no view
        // because the click callbacks read those fields at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setInstance(@Nullable androidx.fragment.app.DialogFragment Instance) {
    this.mInstance = Instance;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showRecommendations = mShowRecommendations;
    androidx.fragment.app.DialogFragment instance = mInstance;
    com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener listener = mListener;

    // Click listeners are attached only on a full invalidation; they need no re-attaching when the
    // listener or instance changes, since they read them when clicked.
    if ((dirtyFlags & 0x8L) != 0) {

        this.cancel.setOnClickListener(mCallback24);
        this.refresh.setOnClickListener(mCallback23);
        this.viewEditSession.setOnClickListener(mCallback22);
        this.viewRecommendations.setOnClickListener(mCallback21);
    }
    // 0x9 = recommendations flag changed (0x1) or full invalidation (0x8).
    if ((dirtyFlags & 0x9L) != 0) {

        // safeUnbox turns a null Boolean into false, so the recommendations row starts out set to
        // hidden until true is supplied.
        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.viewRecommendations, androidx.databinding.ViewDataBinding.safeUnbox(showRecommendations));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Each case copies mInstance and mListener into locals so a concurrent setter cannot change
      // them between the null check and the call.
      switch(sourceId) {
        case 3: {
          // localize variables for thread safety
          androidx.fragment.app.DialogFragment instance = mInstance;
          com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener listener = mListener;

          // With no listener set the click is ignored; the instance passed may still be null.
          if (listener != null) {
            listener.onRefresh(instance);
          }
          break;
        }
        case 4: {
          // localize variables for thread safety
          androidx.fragment.app.DialogFragment instance = mInstance;
          com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener listener = mListener;

          if (listener != null) {
            listener.onCancel(instance);
          }
          break;
        }
        case 1: {
          // localize variables for thread safety
          androidx.fragment.app.DialogFragment instance = mInstance;
          com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener listener = mListener;

          if (listener != null) {
            listener.onViewRecommendations(instance);
          }
          break;
        }
        case 2: {
          // localize variables for thread safety
          androidx.fragment.app.DialogFragment instance = mInstance;
          com.cyletix.lasting.dialogs.MenuBottomSheetDialog.OnCompletedMenuListener listener = mListener;

          if (listener != null) {
            listener.onViewAndEditSessionClicked(instance);
          }
          break;
        }
      }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change, as this binding registers no observable fields.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
