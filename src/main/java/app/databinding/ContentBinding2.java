/*
 * Binds a coordinator layout holding a constraint-layout content container and a text view, with a
 * NoDataCell as its view model. mapBindings fills three slots: slot 0 by its binding tag, and
 * slots 1 and 2 by looking up view ids in viewIdIndex. No view is updated from data, because
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.NoDataCell;

public final class ContentBinding2 extends ListItemBinding {
   /**
    * Maps a view id to its slot in the bindings array. The static block fills it once, before any
    * instance exists.
    */
   public static final SparseIntArray viewIdIndex;
   public long dirtyFlags;
   public ContentBinding2(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdIndex));
   }

   private ContentBinding2(DataBindingComponent component, View root, Object[] bindings) {
      super(root, (ConstraintLayout)bindings[1], component);
      this.dirtyFlags = -1L;
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      TextView text = (TextView)bindings[2];
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(com.garvovel.lasting.R.id.content_container, 1);
      ids.put(com.garvovel.lasting.R.id.text, 2);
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
         // The value 2 is the full-rebind bit. hasPendingBindings stays true until executeBindings
         // clears it.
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
      // Only variable id 7 is accepted. The value is cast to NoDataCell, so a value of any other
      // type throws ClassCastException.
      if (7 == variableId) {
         this.mViewModel = (NoDataCell)variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
