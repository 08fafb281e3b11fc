/*
 * Data binding for a layout with a swipe-to-refresh container, a text view and an included footer
 * binding. setRefreshing and setTitle store their value, set a dirty bit under the object lock and
 * request a rebind. executeBindings takes and clears those bits, then writes only the affected
 * views and finally runs the footer's pending bindings. invalidateAll marks everything dirty and
 * passes the same call on to the footer, so both bind fully on the next pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.TextBindingAdapter;
import com.garvovel.core.domain.model.User;
import adapters.BindingAdapters;

public final class ContentRefreshBinding extends UserRefreshBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The view tree is mapped into 8 binding slots. The include on slot 1 places
    // layout_next_button in slot 4, which the constructor passes up as footerLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"layout_next_button"}, new int[] {4}, new int[] {com.garvovel.lasting.R.layout.layout_next_button});
    sViewsWithIds = new SparseIntArray();
    // Views found by resource id rather than by binding tag take slots 5 to 7.
    sViewsWithIds.put(com.garvovel.lasting.R.id.scrollview, 5);
    sViewsWithIds.put(com.garvovel.lasting.R.id.title, 6);
    sViewsWithIds.put(com.garvovel.lasting.R.id.content_layout, 7);
  }

  /**
   * Bit meanings: 0x4 refreshing, 0x8 title, 0x10 full invalidation, 0x1 a change in local field
   * 0. The constructor's invalidateAll overwrites the initial -1 with 0x10.
   */
  public long mDirtyFlags = -1L;

  public ContentRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContentRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 2 refresh layout, 1 constraint layout, 7 linear layout, 0 frame root, 4 footer
    // binding, 5 scroll view, 3 the text view passed as emptyText.
    super(bindingComponent, root, (SwipeRefreshLayout) bindings[2], (ConstraintLayout) bindings[1], (LinearLayout) bindings[7], (FrameLayout) bindings[0], (TitleTextBinding2) bindings[4], (ScrollView) bindings[5], (TextView) bindings[3]);
    ((SwipeRefreshLayout) bindings[2]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    if (this.footerLayout != null) {
      setContainedBinding(this.footerLayout);
    }
    ((TextView) bindings[3]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding from the
    // view.
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean valueIsRefreshing = this.isRefreshingValue;
    java.lang.String valueTitle = this.titleValue;
    boolean showTitle = false;
    // 0x14 means the refreshing bit or full invalidation. safeUnbox turns a null Boolean into
    // false, so a null value stops the spinner.
    boolean refreshing = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(valueIsRefreshing) : false;
    // 0x18 means the title bit or full invalidation.
    long titleFlags = dirtyFlags & 0x18L;
    boolean hasTitle;

    if (titleFlags != 0) {
        hasTitle = valueTitle != null;
        if (titleFlags != 0) {
            if (hasTitle) {
                    // 0x40 marks a non-null title; only then is the emptiness check on the next
                    // line evaluated.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        hasTitle = false;
    }
    // read !TextUtils.isEmpty(valueTitle)
    boolean titleNotEmpty = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(valueTitle) : false;
    long titleBindFlags = dirtyFlags & 0x18L;
    // The text view is shown only for a non-null, non-empty title. For example, null gives
    // hasTitle false, and "" gives titleNotEmpty false; both hide it.
    if (titleBindFlags != 0 && hasTitle) {
        showTitle = titleNotEmpty;
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.refreshLayout.setRefreshing(refreshing);
    }
    if (titleBindFlags != 0) {
      // The text is set even when the view is hidden, so a null title is passed to the adapter as
      // is.
      TextBindingAdapter.setText(this.emptyText, valueTitle);
      BindingAdapters.setVisible(this.emptyText, showTitle);
    }
    // The included footer binds after this binding's own views, in the same pass.
    executeBindingsOn(footerLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work counts both this binding's bits and the footer's.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Only ids 87, 72 and 46 are accepted; any other id returns false and changes nothing.
    if (87 == variableId) {
        setUser((User) variable);
    }
    else if (72 == variableId) {
        setRefreshing((Boolean) variable);
    }
    else if (46 == variableId) {
        setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Neither stores the user nor sets a dirty bit, so setting id 87 updates no view.
   */
  @Override
  public final void setUser(User user) {
  }

  @Override
  public final void setRefreshing(Boolean isRefreshing) {
    this.isRefreshingValue = isRefreshing;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Observers of this binding are told that property 72 changed before the rebind is scheduled.
    notifyPropertyChanged(72);
    requestRebind();
  }

  @Override
  public final void setTitle(String title) {
    this.titleValue = title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only local field 0 with field id 0, meaning the whole object changed, sets bit 0x1 and
    // reports a change.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

}
