/*
 * Binds a chat message cell to three views: a visibility flag, an image state from the cell's
 * label setting, and the message text. Setting variable 7 stores the cell, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings reads the cell only when
 * one of those bits is set, treating a null cell or message as false flags and null text, and then
 * hands the values to the binding adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.cell.CoachingMessageCell;
import adapters.BindingAdapters;
import com.cyletix.lasting.data.messages.Message;

public final class MessageItemBinding extends MessageItemBindingBase {
  public long mDirtyFlags;

  public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Views are mapped once and handed to the base binding.
  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.mDirtyFlags = -1l;
    this.primaryView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryView.setTag(null);
    this.tertiaryView.setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    // invalidateAll replaces the -1 with bit 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    boolean flag;
    String messageText;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    CoachingMessageCell cell = this.model;
    boolean showAvatar = false;
    boolean showLabel = false;
    Message message = null;
    if ((dirtyFlags & (3l)) != 0) {
      message = cell != null?cell.getMessage():null;
      showAvatar = cell != null?cell.showAvatar:false;
      showLabel = cell != null?cell.getShowLabel():false;
      if ((dirtyFlags & (3l)) != 0) {
        // Bits 8 and 4 are marks local to this pass recording showAvatar true or false; they never
        // reach mDirtyFlags.
        if(showAvatar) {
          dirtyFlags |= 8;
        } else {
          dirtyFlags |= 4;
        }
      }
      messageText = message != null?message.getText():null;
    } else {
      messageText = null;
    }
    // isFirstMessage is only called when bit 8 is set, that is when the avatar is shown; for
    // example showAvatar true on a first message yields true, while showAvatar false yields false
    // without calling it.
    flag = (dirtyFlags & (8l)) != 0 && cell != null && cell.isFirstMessage();
    if ((dirtyFlags & (3l)) != 0) {
      flag = showAvatar?flag:false;
    } else {
      flag = false;
    }
    if ((dirtyFlags & (3l)) != 0) {
      BindingAdapters.bindVisibility(this.primaryView, flag);
      BindingAdapters.bindImageState(this.secondaryView, showLabel);
      BindingAdapters.bindMessageText(this.tertiaryView, messageText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so every field change is ignored.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids other than 7 are rejected with false and leave the dirty bits alone.
    if (7 == variableId) {
      this.model = (CoachingMessageCell) variable;
      synchronized(this) {
        this.mDirtyFlags |= 0x1l;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
