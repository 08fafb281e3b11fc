/*
 * Gives typed access to the fragment_key_concepts_detail layout: its category text, its close and
 * header images, its key-concepts container and its title. It also holds the legacy KeyConcept
 * that the layout binds to. Instances come from the inflate and bind factories, which end in
 * ViewDataBinding inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass implements setKeyConcept and does the
 * rebinding.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.KeyConcept;

public abstract class FragmentKeyConceptsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final LinearLayout keyConceptsLayout;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setKeyConcept is called. getKeyConcept returns this same reference.
   */
  @Bindable
  protected KeyConcept mKeyConcept;

  /**
   * The subclass has already looked up and cast the views and passes them in this parameter order.
   * _localFieldCount is the number of observed slots.
   */
  protected FragmentKeyConceptsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView category, AppCompatImageView closeButton,
      AppCompatImageView headerImage, LinearLayout keyConceptsLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.closeButton = closeButton;
    this.headerImage = headerImage;
    this.keyConceptsLayout = keyConceptsLayout;
    this.title = title;
  }

  public abstract void setKeyConcept(@Nullable KeyConcept keyConcept);

  @Nullable
  public KeyConcept getKeyConcept() {
    return mKeyConcept;
  }

  @NonNull
  public static FragmentKeyConceptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKeyConceptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends up here.
    return ViewDataBinding.<FragmentKeyConceptsDetailBinding>inflateInternal(inflater, R.layout.fragment_key_concepts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyConceptsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentKeyConceptsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller has to add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentKeyConceptsDetailBinding>inflateInternal(inflater, R.layout.fragment_key_concepts_detail, null, false, component);
  }

  @NonNull
  public static FragmentKeyConceptsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyConceptsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_key_concepts_detail layout.
    return (FragmentKeyConceptsDetailBinding)bind(component, view, R.layout.fragment_key_concepts_detail);
  }
}
