/*
 * Gives typed access to the views of the fragment_session_description layout. Three of its fields
 * (banner, nextButtonLayout, reminderCell) hold bindings of included layouts rather than views.
 * Two bindable variables, a Page and a LegacyReminderCell, have abstract setters that a subclass
 * implements, and their getters return the stored values, or null before they are set. The inflate
 * and bind factories resolve through R.layout.fragment_session_description, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;
import com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell;

/**
 * Abstract: only setPage and setCell are left to the concrete binding.
 */
public abstract class FragmentSessionDescriptionBinding extends ViewDataBinding {
  /**
   * banner is the binding of an included layout, so its views are reached through
   * TabBannerLayoutBinding.
   */
  @NonNull
  public final TabBannerLayoutBinding banner;

  @NonNull
  public final RelativeLayout blocker;

  @NonNull
  public final AppCompatImageView blockerClose;

  @NonNull
  public final TextView blockerText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmojiAppCompatTextView description;

  @NonNull
  public final TextView keyConceptCategory;

  @NonNull
  public final AppCompatImageView keyConceptImage;

  @NonNull
  public final TextView keyConceptSubtitle;

  @NonNull
  public final RelativeLayout keyConceptsLayout;

  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final TextView remindMeButton;

  /**
   * reminderCell is also an included binding, separate from the bindable mCell that holds the
   * reminder data.
   */
  @NonNull
  public final ReminderCellBinding reminderCell;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView startNowButton;

  /**
   * Protected so the subclass setter can write it; getPage only reads it.
   */
  @Bindable
  protected Page mPage;

  @Bindable
  protected LegacyReminderCell mCell;

  protected FragmentSessionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabBannerLayoutBinding banner, RelativeLayout blocker,
      AppCompatImageView blockerClose, TextView blockerText, CoordinatorLayout coordinatorLayout,
      EmojiAppCompatTextView description, TextView keyConceptCategory,
      AppCompatImageView keyConceptImage, TextView keyConceptSubtitle,
      RelativeLayout keyConceptsLayout, SessionNextButtonBinding nextButtonLayout,
      TextView remindMeButton, ReminderCellBinding reminderCell, NestedScrollView scrollContainer,
      TextView startNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.blocker = blocker;
    this.blockerClose = blockerClose;
    this.blockerText = blockerText;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.keyConceptCategory = keyConceptCategory;
    this.keyConceptImage = keyConceptImage;
    this.keyConceptSubtitle = keyConceptSubtitle;
    this.keyConceptsLayout = keyConceptsLayout;
    this.nextButtonLayout = nextButtonLayout;
    this.remindMeButton = remindMeButton;
    this.reminderCell = reminderCell;
    this.scrollContainer = scrollContainer;
    this.startNowButton = startNowButton;
  }

  /**
   * The subclass decides how a new page reaches the views.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  public abstract void setCell(@Nullable LegacyReminderCell cell);

  @Nullable
  public LegacyReminderCell getCell() {
    return mCell;
  }

  /**
   * With attachToRoot true, the inflated layout is added under root.
   */
  @NonNull
  public static FragmentSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_session_description, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and attachToRoot false, so the inflated tree is returned detached.
   */
  @NonNull
  public static FragmentSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionDescriptionBinding>inflateInternal(inflater, R.layout.fragment_session_description, null, false, component);
  }

  /**
   * For a view already inflated from fragment_session_description; the result is cast to this
   * type.
   */
  public static FragmentSessionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSessionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSessionDescriptionBinding)bind(component, view, R.layout.fragment_session_description);
  }
}
