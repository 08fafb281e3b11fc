/*
 * Declares the typed view handles and two bindable flags for the fragment_solretor_prompt layout,
 * plus the static entry points that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the concrete binding
 * returned there fills the final fields through the protected constructor. The flags are read back
 * through plain getters, while their setters are abstract so the implementing class can mark its
 * bindings dirty when a value changes.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

/**
 * Binding for fragment_solretor_prompt. It has two boolean variables, and the included footer is
 * exposed as its own binding.
 */
public abstract class FragmentSolretorPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final AppCompatImageView point1Arrow;

  @NonNull
  public final TextView point1Text;

  @NonNull
  public final AppCompatImageView point2Arrow;

  @NonNull
  public final TextView point2Text;

  @NonNull
  public final AppCompatImageView point3Arrow;

  @NonNull
  public final TextView point3Text;

  /**
   * Held as a nested binding rather than a view, so callers reach the footer's own views and
   * variables through it.
   */
  @NonNull
  public final SolretorPromptFooterButtonBinding solretorFooterContainer;

  /**
   * Stored by setIsPremium in the implementing class; the getter returns the last stored value,
   * which is false until one is set.
   */
  @Bindable
  protected boolean mIsPremium;

  @Bindable
  protected boolean mFromRecommendations;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementing class
   * tracks; each view argument is assigned once to its final field.
   */
  protected FragmentSolretorPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, ScrollView contentContainer, AppCompatImageView point1Arrow,
      TextView point1Text, AppCompatImageView point2Arrow, TextView point2Text,
      AppCompatImageView point3Arrow, TextView point3Text,
      SolretorPromptFooterButtonBinding solretorFooterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.point1Arrow = point1Arrow;
    this.point1Text = point1Text;
    this.point2Arrow = point2Arrow;
    this.point2Text = point2Text;
    this.point3Arrow = point3Arrow;
    this.point3Text = point3Text;
    this.solretorFooterContainer = solretorFooterContainer;
  }

  /**
   * Abstract so the implementation can store the value, record which input changed and request a
   * rebind.
   */
  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setFromRecommendations(boolean fromRecommendations);

  public boolean getFromRecommendations() {
    return mFromRecommendations;
  }

  @NonNull
  public static FragmentSolretorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolretorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolretorPromptBinding>inflateInternal(inflater, R.layout.fragment_solretor_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so parent layout params are not applied and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSolretorPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolretorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSolretorPromptBinding>inflateInternal(inflater, R.layout.fragment_solretor_prompt, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_solretor_prompt. Any other layout fails the
   * cast.
   */
  public static FragmentSolretorPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolretorPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the base ViewDataBinding type, hence the downcast.
    return (FragmentSolretorPromptBinding)bind(component, view, R.layout.fragment_solretor_prompt);
  }
}
