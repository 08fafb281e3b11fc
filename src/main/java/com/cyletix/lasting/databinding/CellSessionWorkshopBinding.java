/*
 * Gives typed access to the views of the cell_session_workshop layout, and holds two bindable
 * values, a loading flag and a SessionWorkshopCell, that a concrete subclass draws into those
 * views. To get an instance, a caller either uses one of the static inflate overloads, which build
 * the layout, or calls bind, which wraps a view that is already built. The overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one.
 * After creation, setIsLoading and setCell hand state to the subclass, and the getters return the
 * fields it stored.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.SessionWorkshopCell;
import com.cyletix.lasting.views.BadgeTextView;

public abstract class CellSessionWorkshopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final BadgeTextView bookedBadge;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout reserveButton;

  @NonNull
  public final BadgeTextView startingBadge;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView workshopDescription;

  /**
   * Written only through the subclass's setIsLoading, so getIsLoading reports false until that
   * method is first called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setCell is called, so readers of getCell must handle a missing cell.
   */
  @Bindable
  protected SessionWorkshopCell mCell;

  /**
   * The subclass locates each view in the built layout and passes it here; the fields are final,
   * so these references cannot be swapped after construction.
   */
  protected CellSessionWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer, BadgeTextView bookedBadge, TextView cardTitle, ProgressBar progress,
      ConstraintLayout reserveButton, BadgeTextView startingBadge, TextView type,
      TextView workshopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.bookedBadge = bookedBadge;
    this.cardTitle = cardTitle;
    this.progress = progress;
    this.reserveButton = reserveButton;
    this.startingBadge = startingBadge;
    this.type = type;
    this.workshopDescription = workshopDescription;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setCell(SessionWorkshopCell Cell);

  public SessionWorkshopCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellSessionWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the component-taking overload with DataBindingUtil's default component, so both
    // entry points inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSessionWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSessionWorkshopBinding>inflateInternal(inflater, R.layout.cell_session_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static CellSessionWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSessionWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<CellSessionWorkshopBinding>inflateInternal(inflater, R.layout.cell_session_workshop, null, false, component);
  }

  public static CellSessionWorkshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSessionWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding against the cell_session_workshop layout id and casts the result to
    // this type, so the view passed in is expected to come from that layout.
    return (CellSessionWorkshopBinding)bind(component, view, R.layout.cell_session_workshop);
  }
}
