/*
 * Binds R.layout.home_next_session, exposing fourteen of its views as public final fields, among
 * them a HomeNextSession view named rootLayout and placeholder title and button texts. It carries
 * three bindable variables, a legacy Session, a legacy Series and a firstInstance flag, each with
 * a getter here and an abstract setter for a subclass. Instances come from the inflate overloads,
 * which build the tree from the layout id, or from bind on an existing tree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Series;
import com.cyletix.lasting.legacy.model.Session;
import com.cyletix.lasting.legacy.ui.program.HomeNextSession;

public abstract class HomeNextSessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RelativeLayout nextSessionFrame;

  @NonNull
  public final LinearLayout nextSessionLayout;

  @NonNull
  public final LinearLayout nextSessionPlaceholder;

  @NonNull
  public final RelativeLayout nextSessionRoot;

  @NonNull
  public final TextView partnerCompletion;

  @NonNull
  public final TextView placeholderButton;

  @NonNull
  public final TextView placeholderTitle;

  /**
   * Typed as the custom HomeNextSession view, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final HomeNextSession rootLayout;

  @NonNull
  public final TextView startNowTextview;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The three bindable fields start as null, null and false and are written by the subclass
   * setters; the getters below return them unchanged.
   */
  @Bindable
  protected Session mSession;

  @Bindable
  protected Series mSeries;

  @Bindable
  protected boolean mFirstInstance;

  /**
   * Takes fourteen views in alphabetical field order; fields are assigned by position, so a
   * subclass must pass its located views in exactly this order.
   */
  protected HomeNextSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerImage, TextView heading, RelativeLayout nextSessionFrame,
      LinearLayout nextSessionLayout, LinearLayout nextSessionPlaceholder,
      RelativeLayout nextSessionRoot, TextView partnerCompletion, TextView placeholderButton,
      TextView placeholderTitle, HomeNextSession rootLayout, TextView startNowTextview,
      TextView subheading, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.heading = heading;
    this.nextSessionFrame = nextSessionFrame;
    this.nextSessionLayout = nextSessionLayout;
    this.nextSessionPlaceholder = nextSessionPlaceholder;
    this.nextSessionRoot = nextSessionRoot;
    this.partnerCompletion = partnerCompletion;
    this.placeholderButton = placeholderButton;
    this.placeholderTitle = placeholderTitle;
    this.rootLayout = rootLayout;
    this.startNowTextview = startNowTextview;
    this.subheading = subheading;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Setting session, series or firstInstance is left abstract, so whether a change rebinds depends
   * on the subclass. HeaderCellBindingImpl and HeaderNewBindingImpl show both choices for their
   * cells.
   */
  public abstract void setSession(@Nullable Session session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  public abstract void setSeries(@Nullable Series series);

  @Nullable
  public Series getSeries() {
    return mSeries;
  }

  public abstract void setFirstInstance(boolean firstInstance);

  /**
   * Returns the stored flag, which is false before any setFirstInstance call.
   */
  public boolean getFirstInstance() {
    return mFirstInstance;
  }

  @NonNull
  public static HomeNextSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNextSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNextSessionBinding>inflateInternal(inflater, R.layout.home_next_session, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNextSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNextSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<HomeNextSessionBinding>inflateInternal(inflater, R.layout.home_next_session, null, false, component);
  }

  public static HomeNextSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNextSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.home_next_session; the layout id picks the binding
    // class that is built before the cast.
    return (HomeNextSessionBinding)bind(component, view, R.layout.home_next_session);
  }
}
