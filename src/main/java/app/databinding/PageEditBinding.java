/*
 * Binds a Page to an answer field and three text views: its placeholder becomes the edit text's
 * hint, and its title, subtitle and call-to-action text go through TextBindingAdapter. setPage
 * stores the page, sets dirty bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock and, when either is set, reads the page
 * and pushes all four values at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import adapters.TextBindingAdapter;

public final class PageEditBinding extends KeyboardInputBinding {
  /**
   * Maps ids of views that have no binding expression to their slots in the mapped array, so
   * mapBindings can still find them; slots 5 to 8 are filled this way.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvovel.lasting.R.id.quiz_text_container, 5);
    sViewsWithIds.put(com.garvovel.lasting.R.id.header, 6);
    sViewsWithIds.put(com.garvovel.lasting.R.id.text_container, 7);
    sViewsWithIds.put(com.garvovel.lasting.R.id.barrier, 8);
  }
  public long mDirtyFlags;

  public PageEditBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover the root at 0, the four bound views at 1 to 4 and the four id-only views at
    // 5 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private PageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (KeyboardEditText) bindings[3], (TextView) bindings[4],
        (EmojiAppCompatTextView) bindings[1], (RelativeLayout) bindings[7],
        (EmojiAppCompatTextView) bindings[2]);
    Barrier barrier = (Barrier) bindings[8];
    LinearLayout header = (LinearLayout) bindings[6];
    RelativeLayout quizTextContainer = (RelativeLayout) bindings[5];
    this.mDirtyFlags = -1l;
    this.answerEditText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    this.secondEmojiText.setTag(null);
    this.firstEmojiText.setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Page page = this.page;
    String pagePlaceholderText = null;
    String pageSubtitle = null;
    String pageTitle = null;
    String pageCta = null;
    // A null page leaves all four strings null, and those nulls are still passed on below, so the
    // hint is removed and the adapter receives null texts.
    if ((dirtyFlags & (6l)) != 0 && page != null) {
      // read page.placeholderText
      pagePlaceholderText = page.getPlaceholderText();
      // read page.subtitle
      pageSubtitle = page.getSubtitle();
      // read page.title
      pageTitle = page.getTitle();
      // read page.cta
      pageCta = page.getCta();
    }
    if ((dirtyFlags & (6l)) != 0) {
      this.answerEditText.setHint(pagePlaceholderText);
      TextBindingAdapter.setText(this.labelText, pageCta);
      TextBindingAdapter.setText(this.secondEmojiText, pageSubtitle);
      TextBindingAdapter.setText(this.firstEmojiText, pageTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    return result;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops any earlier bits; bit 0x4 alone is enough because
      // executeBindings tests the mask 6, which covers both the page bit and full invalidation.
      this.mDirtyFlags = 0x4l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (39 == variableId) {
      ((Boolean) variable).booleanValue();
    } else if (45 == variableId) {
      // Variable 45 is the page; it goes through setPage so the dirty bit and property
      // notification are set in one place.
      setPage((Page) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPage(Page Page) {
    this.page = Page;
    synchronized(this) {
      this.mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }
}
