package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cyletix.lasting.R;
import com.cyletix.lasting.dialogs.MenuBottomSheetDialog;

/**
 * Binding for the fragment_bottom_sheet_dialog layout. Its three variables are read when views
 * bind and again when a menu item is clicked.
 */
public abstract class FragmentBottomSheetDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView viewEditSession;

  @NonNull
  public final TextView viewRecommendations;

  /**
   * Boxed, so it may be null, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mShowRecommendations;

  /**
   * Passed back unchanged to every listener callback, so it may be null.
   */
  @Bindable
  protected DialogFragment mInstance;

  /**
   * While this is null, clicks on the menu items do nothing.
   */
  @Bindable
  protected MenuBottomSheetDialog.OnCompletedMenuListener mListener;

  /**
   * The subclass passes 0 for _localFieldCount, so this binding tracks no observable fields.
   */
  protected FragmentBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout container, TextView refresh,
      TextView viewEditSession, TextView viewRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.refresh = refresh;
    this.viewEditSession = viewEditSession;
    this.viewRecommendations = viewRecommendations;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, not only store the value.
   */
  public abstract void setShowRecommendations(@Nullable Boolean showRecommendations);

  @Nullable
  public Boolean getShowRecommendations() {
    return mShowRecommendations;
  }

  public abstract void setInstance(@Nullable DialogFragment instance);

  @Nullable
  public DialogFragment getInstance() {
    return mInstance;
  }

  public abstract void setListener(@Nullable MenuBottomSheetDialog.OnCompletedMenuListener listener);

  @Nullable
  public MenuBottomSheetDialog.OnCompletedMenuListener getListener() {
    return mListener;
  }

  /**
   * This method receives an {@link LayoutInflater} that will be used to create the underlying binding.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an {@link LayoutInflater} and a parent {@link ViewGroup}
   * that will be used to create the underlying binding.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an {@link LayoutInflater} and a parent {@link ViewGroup}
   * that will be used to create the underlying binding.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * This method receives an {@link LayoutInflater} that will be used to create the underlying binding.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the layout's root gets no layout parameters from one.
    return ViewDataBinding.<FragmentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_dialog, null, false, component);
  }

  /**
   * This method receives an {@link View} that has been inflate from the layout resource and uses it to create the underlying binding.
   */
  public static FragmentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an {@link View} that has been inflate from the layout resource and uses it to create the underlying binding with a specific component.
   */
  @Deprecated
  public static FragmentBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet_dialog layout, because the
    // result is cast to this type.
    return (FragmentBottomSheetDialogBinding)bind(component, view, R.layout.fragment_bottom_sheet_dialog);
  }
}
