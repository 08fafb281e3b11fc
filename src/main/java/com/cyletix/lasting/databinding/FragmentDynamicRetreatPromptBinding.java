/*
 * Exposes the retreat prompt screen's containers and close button as typed fields, together with
 * three bindable inputs: whether the user is premium, whether the prompt was opened from
 * recommendations, and the retreat details to show. The setters are abstract and left to a
 * subclass, while the getters return the stored fields. The static inflate and bind methods all
 * resolve to the fragment_dynamic_retreat_prompt layout.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails;

public abstract class FragmentDynamicRetreatPromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bulletListContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * The footer is an included layout, so its own variables are set through this nested binding
   * rather than on this one.
   */
  @NonNull
  public final RetreatPromptFooterButtonBinding retreatFooterContainer;

  /**
   * Both boolean inputs default to false until their setters run.
   */
  @Bindable
  protected boolean mIsPremium;

  @Bindable
  protected boolean mFromRecommendations;

  /**
   * Null until setRetreatDetails stores a value, so getRetreatDetails returns null before then.
   */
  @Bindable
  protected RetreatDetails mRetreatDetails;

  protected FragmentDynamicRetreatPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bulletListContainer, AppCompatImageView closeButton,
      ScrollView contentContainer, RetreatPromptFooterButtonBinding retreatFooterContainer) {
    // The views are assigned after the base class is initialised, and all four are final, so they
    // cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletListContainer = bulletListContainer;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.retreatFooterContainer = retreatFooterContainer;
  }

  public abstract void setIsPremium(boolean isPremium);

  public boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setFromRecommendations(boolean fromRecommendations);

  public boolean getFromRecommendations() {
    return mFromRecommendations;
  }

  public abstract void setRetreatDetails(@Nullable RetreatDetails retreatDetails);

  @Nullable
  public RetreatDetails getRetreatDetails() {
    return mRetreatDetails;
  }

  @NonNull
  public static FragmentDynamicRetreatPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicRetreatPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicRetreatPromptBinding>inflateInternal(inflater, R.layout.fragment_dynamic_retreat_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicRetreatPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicRetreatPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentDynamicRetreatPromptBinding>inflateInternal(inflater, R.layout.fragment_dynamic_retreat_prompt, null, false, component);
  }

  public static FragmentDynamicRetreatPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicRetreatPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentDynamicRetreatPromptBinding)bind(component, view, R.layout.fragment_dynamic_retreat_prompt);
  }
}
