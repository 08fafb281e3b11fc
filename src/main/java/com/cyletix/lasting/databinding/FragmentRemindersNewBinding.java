/*
 * Base binding type for fragment_reminders_new. It exposes the reminders RecyclerView and the
 * included small-progress binding, and holds a bindable RemindersViewModel that a subclass stores
 * through setViewModel. The static inflate and bind factories create a binding for this layout or
 * attach one to a view already inflated from it. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.library.vm.RemindersViewModel;

public abstract class FragmentRemindersNewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included progress layout, not a View; the include's views are
   * reached through it.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final RecyclerView remindersList;

  @Bindable
  protected RemindersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentRemindersNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSmallProgressBinding progressInclude, RecyclerView remindersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressInclude = progressInclude;
    this.remindersList = remindersList;
  }

  public abstract void setViewModel(@Nullable RemindersViewModel viewModel);

  @Nullable
  public RemindersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemindersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersNewBinding>inflateInternal(inflater, R.layout.fragment_reminders_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemindersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersNewBinding>inflateInternal(inflater, R.layout.fragment_reminders_new, null, false, component);
  }

  /**
   * Gets a binding for a view that was already inflated from fragment_reminders_new instead of
   * inflating a new one.
   */
  public static FragmentRemindersNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemindersNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemindersNewBinding)bind(component, view, R.layout.fragment_reminders_new);
  }
}
