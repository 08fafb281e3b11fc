/*
 * Declares the view holder for a coach content page layout: a back button, a content text view and
 * an included next-button binding, plus a bindable page model that is set through the abstract
 * setPage. The static inflate and bind overloads resolve the layout and cast the result to this
 * type. They pass the default binding component when callers give none.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.CoachPage;

public abstract class FragmentCoachContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView content;

  /**
   * Marked nullable, unlike the two plain view fields.
   */
  @Nullable
  public final SessionNextButtonBinding nextButtonInclude;

  /**
   * Only read here through getPage; writing it is left to the subclass's setPage.
   */
  @Bindable
  protected CoachPage mPage;

  protected FragmentCoachContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, TextView content,
      SessionNextButtonBinding nextButtonInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.nextButtonInclude = nextButtonInclude;
  }

  public abstract void setPage(@Nullable CoachPage page);

  @Nullable
  public CoachPage getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentCoachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentCoachContentBinding>inflateInternal(inflater, R.layout.fragment_coach_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<FragmentCoachContentBinding>inflateInternal(inflater, R.layout.fragment_coach_content, null, false, component);
  }

  public static FragmentCoachContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view having come from this
    // layout resource.
    return (FragmentCoachContentBinding)bind(component, view, R.layout.fragment_coach_content);
  }
}
