/*
 * Concrete binding for the pre-filled notes layout. It maps eleven binding slots once, forwards
 * invalidation, pending checks, lifecycle owner and execution to two nested bindings, and records
 * changes as bits in mDirtyFlags. The bits are 0x1 for a header change, 0x2 for an add-to-note
 * change, 0x4 for the selected note and 0x8 for a full refresh. executeBindings takes and clears
 * those bits under the lock. It then sets the bottom padding of an inner container from whether a
 * note is selected. On a full refresh it also enables the add-to-note button, and finally it runs
 * both nested bindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.NoteAnswerCell;

public class FragmentPreFilledNotesBindingImpl extends FragmentPreFilledNotesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eleven slots: root RelativeLayout 0, content container 1, the unnamed padded
    // ConstraintLayout 2, header include 3 and add-to-note include 4. Slots 5 to 10 are the views
    // looked up by id. Both includes are declared inside slot 0 and slot 1 respectively.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {3},
            new int[] {R.layout.header});
    sIncludes.setIncludes(1, 
            new String[] {"layout_add_to_note_button"},
            new int[] {4},
            new int[] {R.layout.layout_add_to_note_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.content_layout, 8);
    sViewsWithIds.put(R.id.see_more_options_button, 9);
    sViewsWithIds.put(R.id.more_content_layout, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public FragmentPreFilledNotesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 11 from the inflated hierarchy using sIncludes and
    // sViewsWithIds. The private constructor casts each entry by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPreFilledNotesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts the observed local fields: the header at localFieldId 0 and the add-to-note
    // include at 1, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.cyletix.lasting.databinding.LayoutAddToNoteButtonBinding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (com.cyletix.lasting.databinding.HeaderBinding) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.ScrollView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      );
    setContainedBinding(this.addToNoteLayout);
    this.contentContainer.setTag(null);
    setContainedBinding(this.headerLayout);
    this.mainContainer.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ending with invalidateAll sets bit 0x8, so the first pass writes the padding and enables the
    // button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 matches both the 0x8 check and mask 0xc, so a full refresh rewrites every bound
        // value here.
        mDirtyFlags = 0x8L;
    }
    headerLayout.invalidateAll();
    addToNoteLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if either nested binding has pending work, even when this binding's own flags
    // are clear.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (addToNoteLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 52 is handled here. Any other id returns false, so the caller can try another
    // binding.
    if (52 == variableId) {
      setSelectedNote((com.cyletix.lasting.session.cells.NoteAnswerCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedNote(@Nullable NoteAnswerCell SelectedNote) {
    this.mSelectedNote = SelectedNote;
    synchronized(this) {
      // Bit 0x4 falls inside mask 0xc, so the next pass recomputes the bottom padding. It is not
      // 0x8, so the button is not touched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    addToNoteLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
      case 1 :
        return onChangeAddToNoteLayout((com.cyletix.lasting.databinding.LayoutAddToNoteButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(HeaderBinding HeaderLayout, int fieldId) {
    // fieldId 0 is the whole-object notice. Marking bit 0x1 or 0x2 and returning true schedules a
    // rebind, and the nested binding is then run through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddToNoteLayout(LayoutAddToNoteButtonBinding AddToNoteLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float float1 = 0f;
    com.cyletix.lasting.session.cells.NoteAnswerCell selectedNote = mSelectedNote;
    boolean selectedNoteBoolean = false;

    if ((dirtyFlags & 0xcL) != 0) {

                    // read selectedNote != null
                    selectedNoteBoolean = (selectedNote) != (null);
        // Bits 0x20 and 0x10 record which branch of the padding choice applies. They are set only
        // on the local copy, so mDirtyFlags is unaffected.
        if((dirtyFlags & 0xcL) != 0) {
            if(selectedNoteBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read selectedNote != null ? @dimen/padding_140 : @dimen/padding_20
        float1 = ((selectedNoteBoolean) ? (mboundView2.getResources().getDimension(R.dimen.padding_140)) : (mboundView2.getResources().getDimension(R.dimen.padding_20)));
    }

    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only when 0x8 is set, after construction or invalidateAll. Later note changes leave
        // the button's enabled state as it was.
        this.addToNoteLayout.setEnableButton(true);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, float1);
    }
    // Runs the header's pending bindings before the add-to-note binding's, both within this same
    // pass.
    executeBindingsOn(headerLayout);
    executeBindingsOn(addToNoteLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
