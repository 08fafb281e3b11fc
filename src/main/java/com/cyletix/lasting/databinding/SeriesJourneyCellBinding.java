/*
 * Abstract data binding for the series journey cell layout. It holds final references to the
 * cell's views and to six bindable values: the current-session flag, the session, the
 * first-instance flag, the unread-notes flag, the locked flag and the tooltip flag. Together these
 * decide what the views show. The setters are abstract, so a concrete subclass must store each
 * value and schedule a rebind, while the getters here just return the stored fields. Every static
 * inflate and bind factory resolves to R.layout.series_journey_cell and fills in the default
 * binding component when the caller gives none.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Session;

public abstract class SeriesJourneyCellBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView completeIcon;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final TextView newIndicator;

  @NonNull
  public final LinearLayout newIndicatorContainer;

  @NonNull
  public final TextView partnerState;

  @NonNull
  public final RelativeLayout sessionContainer;

  @NonNull
  public final AppCompatImageView sessionImage;

  @NonNull
  public final TextView sessionLength;

  @NonNull
  public final TextView sessionNumber;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View tooltipArrow;

  @NonNull
  public final TextView tooltipIndicator;

  @NonNull
  public final LinearLayout tooltipIndicatorContainer;

  @NonNull
  public final View topLine;

  @NonNull
  public final View unreadNotesBadge;

  /**
   * Bindable state that the subclass reads when it rebinds; assign it through the setter, since a
   * direct write sets no dirty bit and the views keep their old content.
   */
  @Bindable
  protected boolean mIsCurrentSession;

  /**
   * Nullable; with no session the subclass binds defaults of position 0, a null title and not
   * completed.
   */
  @Bindable
  protected Session mSession;

  @Bindable
  protected boolean mFirstInstance;

  @Bindable
  protected boolean mHasUnreadNotes;

  @Bindable
  protected boolean mIsLocked;

  @Bindable
  protected boolean mShowTooltip;

  /**
   * Takes the already located views in a fixed parameter order; the subclass supplies them by
   * casting its binding slots, so reordering these parameters must be matched there.
   */
  protected SeriesJourneyCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView completeIcon, AppCompatImageView lockedIcon,
      TextView newIndicator, LinearLayout newIndicatorContainer, TextView partnerState,
      RelativeLayout sessionContainer, AppCompatImageView sessionImage, TextView sessionLength,
      TextView sessionNumber, TextView sessionTitle, Space spacer, View tooltipArrow,
      TextView tooltipIndicator, LinearLayout tooltipIndicatorContainer, View topLine,
      View unreadNotesBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.completeIcon = completeIcon;
    this.lockedIcon = lockedIcon;
    this.newIndicator = newIndicator;
    this.newIndicatorContainer = newIndicatorContainer;
    this.partnerState = partnerState;
    this.sessionContainer = sessionContainer;
    this.sessionImage = sessionImage;
    this.sessionLength = sessionLength;
    this.sessionNumber = sessionNumber;
    this.sessionTitle = sessionTitle;
    this.spacer = spacer;
    this.tooltipArrow = tooltipArrow;
    this.tooltipIndicator = tooltipIndicator;
    this.tooltipIndicatorContainer = tooltipIndicatorContainer;
    this.topLine = topLine;
    this.unreadNotesBadge = unreadNotesBadge;
  }

  /**
   * Implementations record the value, mark it dirty and request a rebind; the getter below returns
   * what was last stored, not necessarily what the views already show.
   */
  public abstract void setIsCurrentSession(boolean IsCurrentSession);

  public boolean getIsCurrentSession() {
    return mIsCurrentSession;
  }

  public abstract void setSession(@Nullable Session Session);

  @Nullable
  public Session getSession() {
    return mSession;
  }

  public abstract void setFirstInstance(boolean FirstInstance);

  public boolean getFirstInstance() {
    return mFirstInstance;
  }

  public abstract void setHasUnreadNotes(boolean HasUnreadNotes);

  public boolean getHasUnreadNotes() {
    return mHasUnreadNotes;
  }

  public abstract void setIsLocked(boolean IsLocked);

  public boolean getIsLocked() {
    return mIsLocked;
  }

  public abstract void setShowTooltip(boolean ShowTooltip);

  public boolean getShowTooltip() {
    return mShowTooltip;
  }

  /**
   * Inflates series_journey_cell under the given parent using the default binding component; with
   * attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static SeriesJourneyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesJourneyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesJourneyCellBinding>inflateInternal(inflater, R.layout.series_journey_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static SeriesJourneyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesJourneyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesJourneyCellBinding>inflateInternal(inflater, R.layout.series_journey_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from series_journey_cell instead of inflating a new one.
   */
  public static SeriesJourneyCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesJourneyCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from series_journey_cell; the layout id tells the library
    // which binding class to create for it.
    return (SeriesJourneyCellBinding)bind(component, view, R.layout.series_journey_cell);
  }
}
