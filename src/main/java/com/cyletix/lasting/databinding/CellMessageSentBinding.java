/*
 * Declares the view-holding type for the sent-message cell layout. It keeps references to that
 * layout's chat label, error label, icon, text container and message text, plus the
 * SentMessageCell being shown. The static inflate and bind methods end in ViewDataBinding, which
 * builds the concrete subclass for R.layout.cell_message_sent. Callers then pass a cell through
 * setCell, and the subclass copies that cell's values into the views. The view references are
 * fixed at construction, while the cell can be replaced later.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import app.chat.cell.SentMessageCell;

public abstract class CellMessageSentBinding extends ViewDataBinding {
  /**
   * Last cell passed to setCell, or null until one is set; the subclass reads this field when it
   * refreshes the views.
   */
  @Bindable
  protected SentMessageCell mCell;

  public final TextView chatLabel;

  public final TextView errorLabel;

  public final AppCompatImageView messageIcon;

  public final RelativeLayout messageTextContainer;

  public final AppCompatTextView textMessage;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observed fields, which the subclass passes as zero.
   */
  protected CellMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatLabel, TextView errorLabel, AppCompatImageView messageIcon,
      RelativeLayout messageTextContainer, AppCompatTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLabel = chatLabel;
    this.errorLabel = errorLabel;
    this.messageIcon = messageIcon;
    this.messageTextContainer = messageTextContainer;
    this.textMessage = textMessage;
  }

  /**
   * The subclass stores the cell and schedules a refresh instead of writing to the views at once.
   */
  public abstract void setCell(@Nullable SentMessageCell cell);

  @Nullable
  public SentMessageCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMessageSentBinding>inflateInternal(inflater, R.layout.cell_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static CellMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<CellMessageSentBinding>inflateInternal(inflater, R.layout.cell_message_sent, null, false, component);
  }

  public static CellMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which is expected to come from cell_message_sent for the
    // cast to match.
    return (CellMessageSentBinding)bind(component, view, R.layout.cell_message_sent);
  }
}
