/*
 * Binds a session card with an image URL, a title and a formatted session count, all read from a
 * SessionCell. setViewModel stores the cell and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings takes the flags under the lock and rewrites all three views when either bit is
 * set. Views come from a four-slot mapBindings pass: index 0 is the CardView, and indices 1 to 3
 * are handed to the superclass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import model.SessionCell;

public final class SessionCountBinding extends SessionFooterBinding {

  public long dirtyFlags = -1L;

  public SessionCountBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private SessionCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (TextView) bindings[2], (TextView) bindings[3], ((AppCompatImageView) bindings[1]), bindingComponent);
    // mapBindings found these views by their layout tags; the tags are cleared once the views are
    // held.
    this.icon.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String iconUrl = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean shouldDiffFlags = true;
    SessionCell cellModel = this.mViewModel;
    int safeTime = 0;
    String titleText = null;
    String timeString = null;
    long cellFlags = dirtyFlags & 3L;
    if (cellFlags != 0L) {
      shouldDiffFlags = (cellModel != null);
      if (shouldDiffFlags) {
        titleText = cellModel.getTitle();
        iconUrl = cellModel.getBackgroundUrl();
        safeTime = cellModel.getSessionTime();
      }
      // The count is formatted even without a cell, so a null model yields the string formatted
      // with 0, while a cell with 3 sessions yields it formatted with 3.
      Resources res = this.subtitle.getResources();
      timeString = String.format(res.getString(R.string.num_sessions), (Object) Integer.valueOf(safeTime));
    }
    if (cellFlags != 0L) {
      BindingAdapters.setImageUrl(this.icon, iconUrl);
      TextViewBindingAdapter.setText(this.title, titleText);
      TextViewBindingAdapter.setText(this.subtitle, timeString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (7 == variableId) {
      // Delegates to setViewModel so that both entry points mark bit 1 and request a rebind in the
      // same way.
      setViewModel((SessionCell) object);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SessionCell ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
}
