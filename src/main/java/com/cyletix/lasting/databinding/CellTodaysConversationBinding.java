/*
 * Abstract binding for the cell_todays_conversation layout. It exposes twelve views as public
 * final fields, keeps the cell in mCell for subclasses to read, and offers inflate and bind
 * factories. A caller inflates or binds, then hands a TodaysConversationCell to setCell, and the
 * subclass's override turns it into view changes. getCell returns the last cell set, or null
 * before any.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.main.cells.TodaysConversationCell;

public abstract class CellTodaysConversationBinding extends ViewDataBinding {
  /**
   * The views are passed to the constructor by position. The three AppCompatImageView, four
   * TextView and two LinearLayout parameters can each be swapped with one another without a
   * compile error, so their order must match the fields.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatImageView coachingArrow;

  @NonNull
  public final ConstraintLayout coachingContainer;

  @NonNull
  public final AppCompatImageView coachingImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newIndicator;

  @NonNull
  public final LinearLayout newIndicatorContainer;

  @NonNull
  public final TextView reflectionSubtitle;

  @NonNull
  public final TextView reflectionText;

  @NonNull
  public final TextView reflectionTitle;

  @NonNull
  public final LinearLayout unreadContainer;

  /**
   * Kept here rather than in the subclass so getCell works on the abstract type. Only setCell
   * changes it.
   */
  @Bindable
  protected TodaysConversationCell mCell;

  protected CellTodaysConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView cardImage, AppCompatImageView coachingArrow,
      ConstraintLayout coachingContainer, AppCompatImageView coachingImage, TextView description,
      TextView newIndicator, LinearLayout newIndicatorContainer, TextView reflectionSubtitle,
      TextView reflectionText, TextView reflectionTitle, LinearLayout unreadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardImage = cardImage;
    this.coachingArrow = coachingArrow;
    this.coachingContainer = coachingContainer;
    this.coachingImage = coachingImage;
    this.description = description;
    this.newIndicator = newIndicator;
    this.newIndicatorContainer = newIndicatorContainer;
    this.reflectionSubtitle = reflectionSubtitle;
    this.reflectionText = reflectionText;
    this.reflectionTitle = reflectionTitle;
    this.unreadContainer = unreadContainer;
  }

  /**
   * The implementation in this document stores the cell, sets dirty bit 0x1, announces id 5 and
   * requests a rebind.
   */
  public abstract void setCell(@Nullable TodaysConversationCell Cell);

  @Nullable
  public TodaysConversationCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellTodaysConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTodaysConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_todays_conversation and returns its binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CellTodaysConversationBinding>inflateInternal(inflater, R.layout.cell_todays_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static CellTodaysConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTodaysConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are not applied against a container,
    // and the caller must attach the root itself.
    return ViewDataBinding.<CellTodaysConversationBinding>inflateInternal(inflater, R.layout.cell_todays_conversation, null, false, component);
  }

  public static CellTodaysConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTodaysConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a cell_todays_conversation root that is already inflated. A view from any other layout
    // makes the cast throw.
    return (CellTodaysConversationBinding)bind(component, view, R.layout.cell_todays_conversation);
  }
}
