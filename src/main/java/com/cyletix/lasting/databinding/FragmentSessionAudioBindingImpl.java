/*
 * Implements the audio screen binding. mapBindings fills a 15-slot array from the include and id
 * tables, and the constructor casts the slots into the superclass fields and resets tags; the page
 * title is the only bound value. setPage stores the page, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the instance lock, copies
 * page.title into the title view when bit 0x2 or the full-refresh bit 0x4 is set, and finally runs
 * the included next-button binding.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionAudioBindingImpl extends FragmentSessionAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 scrollview content, 2 title, 3 audio player layout, 5 the included
        // button, and 4 plus 6 to 14 for the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, the scrollview content, and its binding object is stored
        // in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {5},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.audio_player, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.header, 7);
        sViewsWithIds.put(com.cyletix.lasting.R.id.header_image, 8);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title_layout, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.audio_player_background, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_to_read_layout, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.content, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.session_description_text, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.bibliography_button, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSessionAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSessionAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Puts back the tag the layout declares for this view, which mapBindings had replaced with
        // its binding tag.
        this.audioPlayerLayout.setTag("sticky-hastransparancy");
        setContainedBinding(this.button);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 lose the binding tags they were found by.
        this.scrollviewContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        this.mPage = Page;
        // Bit 0x2 is the page bit that executeBindings tests before rewriting the title.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 41 are told at once, while the rebind itself runs later, when the
        // pass scheduled by requestRebind fires.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(com.cyletix.lasting.databinding.SessionNextButtonBinding Button, int fieldId) {
        // Field 0 means the whole button binding changed; bit 0x1 forces a pass but leaves the
        // title alone, because the title masks test only 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock gives this pass a stable set of bits; changes after
        // this point start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageTitle = null;
        // Read once, so the whole pass works with a single page even if setPage runs meanwhile.
        com.cyletix.lasting.legacy.model.Page page = mPage;

        // 0x6 is page (0x2) or full refresh (0x4): after setPage the flags are 0x2 and the title
        // is rewritten, while a lone button change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null page leaves pageTitle null, so the title view is given null text.
                if (page != null) {
                    // read page.title
                    pageTitle = page.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pageTitle);
        }
        // Runs after the title so the included button binding completes within the same pass.
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
