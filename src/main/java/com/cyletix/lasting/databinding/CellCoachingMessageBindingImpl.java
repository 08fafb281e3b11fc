/*
 * Shows one coaching chat message by writing the cell's message text into textMessageBody and
 * toggling the chat label and the icon from the cell's first-message and last-message flags.
 * setCell raises bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under a lock, then pushes the values whenever either bit is set.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.common.binding.DataBindingHelper;

public class CellCoachingMessageBindingImpl extends CellCoachingMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view carries only an id, so mapBindings fills just the four tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Holds -1L only until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CellCoachingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root at 0, chatLabel at 1, textMessageBody at 2 and messageIcon at 3, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellCoachingMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Each view's tag is reset to null once mapBindings has located it.
    this.chatLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageIcon.setTag(null);
    this.textMessageBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings accepts, so
      // every view is rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false; a value that is not a CoachingMessageCell throws
    // ClassCastException.
    if (5 == variableId) {
      setCell((app.chat.cell.CoachingMessageCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable app.chat.cell.CoachingMessageCell Cell) {
    // Notifies with the same id 5 that setVariable routes on, then schedules a rebind.
    this.mCell = Cell;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step keeps bits set by a concurrent setCell for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults, false, null and false, are what the views receive when the cell or its
    // message is null.
    boolean cellFirstMessage = false;
    java.lang.String cellMessageText = null;
    boolean cellLastMessage = false;
    app.chat.cell.CoachingMessageCell cell = mCell;
    com.cyletix.lasting.data.messages.Message cellMessage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (cell != null) {
          // read cell.firstMessage
          cellFirstMessage = cell.isFirstMessage();
          // read cell.lastMessage
          cellLastMessage = cell.isLastMessage();
          // read cell.message
          cellMessage = cell.getMessage();
        }

        // A cell whose message is null leaves the text null instead of throwing.
        if (cellMessage != null) {
          // read cell.message.text
          cellMessageText = cellMessage.getText();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // chatLabel follows the first-message flag through setVisibility, messageIcon follows the
      // last-message flag through setInvisibility, and the text goes through
      // DataBindingHelper.asyncText.
      DataBindingHelper.setVisibility(this.chatLabel, cellFirstMessage);
      DataBindingHelper.setInvisibility(this.messageIcon, cellLastMessage);
      DataBindingHelper.asyncText(this.textMessageBody, cellMessageText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
