/*
 * Shows a PageHeaderCell as a title and an optional subtitle inside a LinearLayout. setViewModel,
 * or setVariable with id 7, stores the cell, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2 instead. executeBindings takes and clears the flags under the lock. If either bit was
 * set, it reads the header and subtitle from the cell and pushes them to the two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ui.header.PageHeaderCell;
import adapters.TextBindingAdapter;

public final class DetailBinding2 extends ViewModelItemBinding {
   public long dirtyFlags;
   public final TextView subtitleView;
   public final TextView titleView;
   public DetailBinding2(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
   }

   private DetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (LinearLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.container.setTag((Object)null);
      TextView label = (TextView)bindings[1];
      this.titleView = label;
      label.setTag((Object)null);
      label = (TextView)bindings[2];
      this.subtitleView = label;
      label.setTag((Object)null);
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PageHeaderCell viewModel = this.mViewModel;
      boolean subtitleVisible = false;
      String subTitle = null;
      // Bits 1 and 2 together. When neither is set there is nothing to rebind, and every view is
      // left untouched.
      long bindingFlags = dirtyFlags & 3L;
      String header;
      boolean hasSubTitle;
      if (bindingFlags != 0L) {
         if (viewModel != null) {
            header = viewModel.getHeader();
            subTitle = viewModel.getSubTitle();
         } else {
            header = null;
         }

         if (subTitle != null) {
            hasSubTitle = true;
         } else {
            hasSubTitle = false;
         }

         // Bits 8 and 4 only record, on the local copy, which branch hasSubTitle took. They are
         // never written back to the field.
         if (bindingFlags != 0L) {
            if (hasSubTitle) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         header = null;
         hasSubTitle = false;
      }

      // Worked cases: a subtitle "abc" gives hasSubTitle true, bit 8 and not empty, so the
      // subtitle shows. "" gives bit 8, but isEmpty is true, so it hides. null sets bit 4, and it
      // hides.
      boolean subTitleNotEmpty = (8L & dirtyFlags) != 0L ? !(subTitle != null ? subTitle.isEmpty() : false) : false;
      long rebindFlags = dirtyFlags & 3L;
      if (rebindFlags != 0L && hasSubTitle) {
         subtitleVisible = subTitleNotEmpty;
      }

      if (rebindFlags != 0L) {
         TextBindingAdapter.setText(this.titleView, header);
         TextBindingAdapter.setText(this.subtitleView, subTitle);
         // Visibility is set after the text, so a null or empty subtitle is still written before
         // the view is hidden.
         BindingAdapters.setVisible(this.subtitleView, subtitleVisible);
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
      if (7 == variableId) {
         this.setViewModel((PageHeaderCell)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(PageHeaderCell viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }
}
