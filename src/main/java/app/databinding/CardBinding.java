/*
 * Binds a layout whose only mapped view is a CardView and which carries no bound data. The
 * constructor maps one view slot, clears its binding tag, registers this binding on the root and
 * marks it dirty. executeBindings then only clears the dirty flag, so a rebind changes nothing on
 * screen.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardBinding extends EmptyStateBinding2 {
   public long dirtyFlags;
   public CardBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
   }

   private CardBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root);
      // The -1 is overwritten at once by invalidateAll, which sets the value 1 and asks
      // ViewDataBinding to schedule a rebind.
      this.dirtyFlags = -1L;
      ((CardView)bindings[0]).setTag((Object)null);
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
