/*
 * Binds a Page and a ReminderCell onto a key-concepts screen that includes three child layouts: a
 * toolbar, a next-button footer and a reminder switch cell. setPage and setItem each store a
 * value, set a dirty bit and request a rebind. executeBindings sends the page title to the
 * toolbar, the content to the emoji text and the subtitle to the subtitle text. It shows the
 * reminder view only when the item has a non-null reminder, and passes the item on to the switch
 * cell. Invalidation, pending checks, rebinds and the lifecycle owner are all forwarded to the
 * three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.data.session.Page;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.cells.models.ReminderCell;
import adapters.BindingAdapters;

public final class KeyConceptsBinding
  extends PageItemBinding
{
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;
  // Dirty bits: 0x1 toolbar, 0x2 title text, 0x4 switch item, 0x8 item, 0x10 page, 0x20 invalidate all.
  public long dirtyFlags = -1L;
  public final TextView subtitleText;
  public final View reminderView;
  
  static
  {
    // There are 19 binding slots in all. The include at root index 0 puts the next button in slot
    // 8, index 1 puts the banner layout in slot 6, and index 2 puts the reminder cell in slot 7.
    // These slot numbers must match the casts in the private constructor.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    INCLUDES = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "layout_next_button" }, new int[] { 8 }, new int[] { R.layout.layout_next_button });
    includedLayouts.setIncludes(1, new String[] { "tab_banner_layout" }, new int[] { 6 }, new int[] { R.layout.tab_banner_layout });
    includedLayouts.setIncludes(2, new String[] { "cell_reminder" }, new int[] { 7 }, new int[] { R.layout.cell_reminder });
    // Views with ids get slots 9 to 18, so they are captured by id rather than by binding tag.
    SparseIntArray viewsWithIds = new SparseIntArray();
    VIEWS_WITH_IDS = viewsWithIds;
    viewsWithIds.put(R.id.scroll_container, 9);
    viewsWithIds.put(R.id.key_concepts_layout, 10);
    viewsWithIds.put(R.id.key_concept_category, 11);
    viewsWithIds.put(R.id.key_concept_subtitle, 12);
    viewsWithIds.put(R.id.key_concept_image, 13);
    viewsWithIds.put(R.id.blocker, 14);
    viewsWithIds.put(R.id.blocker_close, 15);
    viewsWithIds.put(R.id.blocker_text, 16);
    viewsWithIds.put(R.id.remind_me_button, 17);
    viewsWithIds.put(R.id.start_now_button, 18);
  }
  
  public KeyConceptsBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private KeyConceptsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The slot indices here must agree with the static tables: [6] is the toolbar, [8] the footer
    // and [7] the switch item. A mismatch fails with a ClassCastException.
    super(bindingComponent, root, (ToolbarBinding)bindings[6], (RelativeLayout)bindings[14], (AppCompatImageView)bindings[15], (CoordinatorLayout)bindings[1], (EmojiAppCompatTextView)bindings[4], (TextView)bindings[11], (AppCompatImageView)bindings[13], (TextView)bindings[12], (RelativeLayout)bindings[10], (TitleTextBinding2)bindings[8], (TextView)bindings[17], (AbstractSwitchItemBinding)bindings[7], (TextView)bindings[18]);
    TextView blockerText = (TextView)bindings[16];
    NestedScrollView scrollContainer = (NestedScrollView)bindings[9];
    RelativeLayout rootLayout = (RelativeLayout)bindings[0];
    this.coordinator.setTag(null);
    this.emojiText.setTag(null);
    rootLayout.setTag(null);
    LinearLayout reminderContainer = (LinearLayout)bindings[2];
    reminderContainer.setTag(null);
    this.subtitleText = (TextView)bindings[3];
    this.subtitleText.setTag(null);
    this.reminderView = (View)bindings[5];
    this.reminderView.setTag(null);
    // Each included binding is registered as contained in this one, so its changes are reported
    // back through onFieldChange.
    ViewDataBinding included = this.toolbar;
    if (included != null) {
      setContainedBinding(included);
    }
    included = this.footer;
    if (included != null) {
      setContainedBinding(included);
    }
    included = this.switchItem;
    if (included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ReminderCell item = this.mItem;
    Page page = this.mPage;
    boolean hasItem;
    // Mask 0x28 is the item bit 0x8 plus the invalidate-all bit 0x20. The 0x80 (non-null) and 0x40
    // (null) markers are local to this pass.
    if ((flags & 0x28L) != 0L)
    {
      hasItem = item != null;
      if ((flags & 0x28L) != 0L) {
        if (hasItem) {
          flags |= 0x80L;
        } else {
          flags |= 0x40L;
        }
      }
    }
    else
    {
      hasItem = false;
    }
    String subtitle;
    String content;
    String title;
    // Mask 0x30 is the page bit 0x10 plus the invalidate-all bit. A null page sets all three
    // strings to null, which clears the views below.
    if (((flags & 0x30L) != 0L) && (page != null))
    {
      subtitle = page.getSubtitle();
      content = page.getContent();
      title = page.getTitle();
    }
    else
    {
      title = null;
      content = null;
      subtitle = null;
    }
    boolean hasReminder = true;
    // Worked cases: an item with a reminder passes the 0x80 check and gets true. A null item never
    // sets 0x80, so the result is false and getReminder is never called.
    if (((flags & 0x80L) == 0L) || ((item != null ? item.getReminder() : null) == null)) {
      hasReminder = false;
    }
    boolean reminderVisible = false;
    if (((flags & 0x28L) != 0L) && hasItem) {
      reminderVisible = hasReminder;
    }
    // Bits 0x1, 0x2 and 0x4 are set only by child changes, and no mask here tests them alone. A
    // child change therefore only leads to the executeBindingsOn calls at the end.
    if ((flags & 0x30L) != 0L)
    {
      this.toolbar.setTitle(title);
      TextBindingAdapter.setText(this.emojiText, content);
      TextBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((flags & 0x28L) != 0L)
    {
      BindingAdapters.setVisible(this.reminderView, reminderVisible);
      this.switchItem.setItem(item);
    }
    // The children run their own pending bindings only after this pass has pushed the title and
    // item into them.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.switchItem);
    executeBindingsOn(this.footer);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Checking the own mask is not enough, because a child can be dirtied on its own. Any child
    // with pending work makes this binding pending too.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.switchItem.hasPendingBindings()) {
      return true;
    }
    if (this.footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 32L;
    }
    // The invalidation cascades to all three children before the rebind is scheduled, so they
    // redraw in the same pass.
    this.toolbar.invalidateAll();
    this.switchItem.invalidateAll();
    this.footer.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // The local field ids follow the include order: 0 is the toolbar, 1 the footer and 2 the
    // switch item. For each of them, only field id 0 marks this binding dirty.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        AbstractSwitchItemBinding switchItemBinding = (AbstractSwitchItemBinding)object;
        return onChangeSwitchItem(fieldId);
      }
      TitleTextBinding2 titleTextBinding = (TitleTextBinding2)object;
      return onChangeTitleText(fieldId);
    }
    ToolbarBinding toolbarBinding = (ToolbarBinding)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Every child gets the same lifecycle owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.switchItem.setLifecycleOwner(lifecycleOwner);
    this.footer.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Variable id 7 sets the item and id 45 sets the page. Both casts accept null, and
    // executeBindings handles null for each.
    if (7 == variableId) {
      setItem((ReminderCell)value);
    } else if (45 == variableId) {
      setPage((Page)value);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public final void setItem(ReminderCell item)
  {
    this.mItem = item;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
  
  @Override
  public final void setPage(Page page)
  {
    this.mPage = page;
    synchronized (this)
    {
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }
  
  /**
   * Called for local field 1, the footer binding; it sets bit 0x2 only when the field id is 0.
   */
  public final boolean onChangeTitleText(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Called for local field 2, the switch item binding; it sets bit 0x4 only when the field id is
   * 0.
   */
  public final boolean onChangeSwitchItem(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
}
