/*
 * Binds a ReceivedMessageCell and its Message text to a row of views. Setting variable 7 stores
 * the cell, sets dirty bit 1 and requests a rebind. executeBindings then reads the cell's pinned,
 * first-message, last-message and highlighted state plus the message text, and applies them to
 * four views in one pass. invalidateAll sets bit 2, so the same pass also runs without a new cell.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.messages.Message;

import app.message.ui.ActionRunnable;
import adapters.BindingAdapters;
import adapters.NullChecks;
import app.chat.cell.ReceivedMessageCell;

public final class MessageBinding extends PartnerCardBinding {
   /**
    * Maps three view ids to slots 5 to 7 of the eight-slot bindings array. The other slots come
    * from binding tags.
    */
   public static final SparseIntArray messageIdIndex;
   public long dirtyFlags;
   public final LinearLayout textContainer;
   public MessageBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, messageIdIndex));
   }

   private MessageBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextView)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2]);
      this.dirtyFlags = -1L;
      AppCompatImageView blurView = (AppCompatImageView)bindings[6];
      TextView errorLabel = (TextView)bindings[7];
      RelativeLayout messageTextContainer = (RelativeLayout)bindings[5];
      // mapBindings needed the binding tags only to find these views, so they are cleared here.
      // The root instead carries this binding under R.id.dataBinding.
      this.titleView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      LinearLayout container = (LinearLayout)bindings[3];
      this.textContainer = container;
      container.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.labelView.setTag((Object)null);
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      messageIdIndex = ids;
      ids.put(com.garvovel.lasting.R.id.message_text_container, 5);
      ids.put(com.garvovel.lasting.R.id.blur_view, 6);
      ids.put(com.garvovel.lasting.R.id.error_label, 7);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReceivedMessageCell viewModel = this.mViewModel;
      boolean firstMessage = false;
      String text = null;
      long bindingFlags = dirtyFlags & 3L;
      boolean highlighted;
      boolean showIcon;
      boolean pinned;
      if (bindingFlags != 0L) {
         Message message;
         // A null cell leaves text null and every flag false, so the row hides the title, the text
         // container and the icon.
         if (viewModel != null) {
            pinned = viewModel.getPinned();
            message = viewModel.getMessage();
            firstMessage = viewModel.isFirstMessage();
            highlighted = viewModel.getHighlighted();
            showIcon = viewModel.isLastMessage();
         } else {
            message = null;
            pinned = false;
            highlighted = false;
            showIcon = false;
         }

         // text stays null when the cell has no message, and is passed to setText as null.
         if (message != null) {
            text = message.getText();
         }
      } else {
         pinned = false;
         highlighted = false;
         showIcon = false;
      }

      if (bindingFlags != 0L) {
         // The title shows only on the first message and the text container only when pinned. The
         // icon follows isLastMessage.
         BindingAdapters.setVisible(this.titleView, firstMessage);
         BindingAdapters.setVisible(this.textContainer, pinned);
         BindingAdapters.setVisibleOrInvisible(this.iconView, showIcon);
         BindingAdapters.setText(this.labelView, text);
         View labelView = this.labelView;
         NullChecks.checkNotNullParameter("blurView", labelView);
         // highlighted is applied by an ActionRunnable posted to the label, so it takes effect
         // after this pass rather than during it.
         labelView.post(new ActionRunnable(2, labelView, highlighted));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Any id other than 7 returns false and leaves the binding unchanged, so the caller can tell
      // the variable was not taken.
      if (7 == variableId) {
         this.mViewModel = (ReceivedMessageCell)variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(7);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
