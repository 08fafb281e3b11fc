/*
 * Declares the typed view references and the bindable page for the key-concepts session screen. It
 * also provides static entry points that inflate that layout or bind an existing view. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those in turn call the ViewDataBinding helpers with this
 * layout's resource id, so each route yields the concrete subclass cast to this type. Subclasses
 * must supply setPage; getPage only returns the stored field.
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
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.legacy.model.Page;

public abstract class FragmentSessionKeyConceptsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout keyConceptsLayout;

  /**
   * A nested binding for the included next-button layout, not a plain view.
   */
  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final EmojiAppCompatTextView title;

  @Bindable
  protected Page mPage;

  /**
   * The local field count is passed to the base so the subclass can register that many observable
   * fields.
   */
  protected FragmentSessionKeyConceptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, LinearLayout contentLayout, LinearLayout keyConceptsLayout,
      SessionNextButtonBinding nextButtonLayout, ScrollView scrollview,
      EmojiAppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.keyConceptsLayout = keyConceptsLayout;
    this.nextButtonLayout = nextButtonLayout;
    this.scrollview = scrollview;
    this.title = title;
  }

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSessionKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionKeyConceptsBinding>inflateInternal(inflater, com.cyletix.lasting.R.layout.fragment_session_key_concepts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionKeyConceptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionKeyConceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionKeyConceptsBinding>inflateInternal(inflater, com.cyletix.lasting.R.layout.fragment_session_key_concepts, null, false, component);
  }

  public static FragmentSessionKeyConceptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionKeyConceptsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_session_key_concepts. The
    // base bind method checks the view against that layout id.
    return (FragmentSessionKeyConceptsBinding)bind(component, view, com.cyletix.lasting.R.layout.fragment_session_key_concepts);
  }
}
