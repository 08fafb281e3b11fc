/*
 * Holds typed references to the thirteen views of the cell_comparison_guide layout, together with
 * the ComparisonGuideCell and OnComparisonGuideListener that drive them. The views include two
 * ConstraintLayout barriers, several labels and buttons, and a container for two user symbols. The
 * cell and the listener are separate bindable variables, each with its own abstract setter that a
 * subclass must implement. Static factories inflate the layout or bind to an existing view, and
 * the overloads without a component use DataBindingUtil's default one.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.ComparisonGuideCell;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;

public abstract class CellComparisonGuideBinding extends ViewDataBinding {
  /**
   * Barriers hold no content of their own; they position other views from the edges of the views
   * they reference.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView completedDateLabel;

  @NonNull
  public final TextView invitePartnerButton;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView moreOptionsButton;

  @NonNull
  public final TextView namesTitle;

  @NonNull
  public final TextView primarySymbol;

  @NonNull
  public final TextView secondarySymbol;

  @NonNull
  public final TextView sharingStateLabel;

  @NonNull
  public final LinearLayout unreadContainer;

  @NonNull
  public final ConstraintLayout userSymbolsContainer;

  @NonNull
  public final TextView viewComparisonButton;

  /**
   * Data shown by the card; it may be null, and getCell returns whatever was last set.
   */
  @Bindable
  protected ComparisonGuideCell mCell;

  /**
   * Held apart from mCell, so either one can be replaced without touching the other; getListener
   * returns it unchanged.
   */
  @Bindable
  protected ComparisonGuideLayout.OnComparisonGuideListener mListener;

  /**
   * The parameters follow alphabetical order of view names and must match the order in which the
   * subclass passes views from its mapped array. Many share the TextView type, so a swap would
   * compile and silently bind the wrong views.
   */
  protected CellComparisonGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier buttonBarrier, TextView cardDescription, TextView completedDateLabel,
      TextView invitePartnerButton, Barrier labelBarrier, TextView moreOptionsButton,
      TextView namesTitle, TextView primarySymbol, TextView secondarySymbol,
      TextView sharingStateLabel, LinearLayout unreadContainer,
      ConstraintLayout userSymbolsContainer, TextView viewComparisonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.cardDescription = cardDescription;
    this.completedDateLabel = completedDateLabel;
    this.invitePartnerButton = invitePartnerButton;
    this.labelBarrier = labelBarrier;
    this.moreOptionsButton = moreOptionsButton;
    this.namesTitle = namesTitle;
    this.primarySymbol = primarySymbol;
    this.secondarySymbol = secondarySymbol;
    this.sharingStateLabel = sharingStateLabel;
    this.unreadContainer = unreadContainer;
    this.userSymbolsContainer = userSymbolsContainer;
    this.viewComparisonButton = viewComparisonButton;
  }

  public abstract void setCell(@Nullable ComparisonGuideCell cell);

  @Nullable
  public ComparisonGuideCell getCell() {
    return mCell;
  }

  public abstract void setListener(@Nullable ComparisonGuideLayout.OnComparisonGuideListener listener);

  @Nullable
  public ComparisonGuideLayout.OnComparisonGuideListener getListener() {
    return mListener;
  }

  @NonNull
  public static CellComparisonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComparisonGuideBinding>inflateInternal(inflater, R.layout.cell_comparison_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CellComparisonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<CellComparisonGuideBinding>inflateInternal(inflater, R.layout.cell_comparison_guide, null, false, component);
  }

  @NonNull
  public static CellComparisonGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from cell_comparison_guide; the cast assumes that layout id
    // maps to this binding type.
    return (CellComparisonGuideBinding)bind(component, view, R.layout.cell_comparison_guide);
  }
}
