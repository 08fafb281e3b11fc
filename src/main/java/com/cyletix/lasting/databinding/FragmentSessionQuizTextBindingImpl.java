/*
 * Binds the text-answer quiz screen to two values, a page and a done-footer flag. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears those bits under the object lock, then copies the page's placeholder, title, subtitle and
 * call-to-action text into the answer field, title, subtitle and next button. It shows either the
 * done footer or the next button, never both. The included done footer is a child binding that is
 * invalidated, given the lifecycle owner and run at the end of each pass.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionQuizTextBindingImpl extends FragmentSessionQuizTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the done footer include sits under the root in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_done_footer"},
            new int[] {5},
            new int[] { com.cyletix.lasting.R.layout.layout_done_footer});
        // Views reached only by id fill slots 6 to 10, and the constructor's casts rely on these
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.quiz_text_container, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.header, 7);
        sViewsWithIds.put(com.cyletix.lasting.R.id.text_container, 8);
        sViewsWithIds.put(com.cyletix.lasting.R.id.placeholder_image, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.barrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSessionQuizTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSessionQuizTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included footer; slots 1 to 4 are the views whose
        // content executeBindings sets.
        super(bindingComponent, root, 1
            , (com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.cyletix.lasting.databinding.LayoutDoneFooterBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            );
        // The mapping tag is cleared on each view this binding writes to.
        this.answerEditText.setTag(null);
        setContainedBinding(this.doneButtonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for full invalidation and appears in both masks used by
                // executeBindings (0xa and 0xc), so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        doneButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (doneButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. Id 60 unboxes its argument, so passing null throws
        // NullPointerException.
        if (60 == variableId) {
            setShowDoneFooter((boolean) variable);
        }
        else if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDoneFooter(boolean ShowDoneFooter) {
        // Bit 0x2 marks a footer change; setPage below uses 0x4 for a page change.
        this.mShowDoneFooter = ShowDoneFooter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        doneButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is observed, and only its fieldId 0 sets bit 0x1, which
        // no view mask tests.
        switch (localFieldId) {
            case 0 :
                return onChangeDoneButtonLayout((com.cyletix.lasting.databinding.LayoutDoneFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoneButtonLayout(com.cyletix.lasting.databinding.LayoutDoneFooterBinding DoneButtonLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any change made during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean showDoneFooter = mShowDoneFooter;
        com.cyletix.lasting.legacy.model.Page page = mPage;
        java.lang.String answerEditTextAndroidHintPage = null;
        java.lang.String subtitlePage = null;
        boolean showNext = false;
        java.lang.String ctaPage = null;
        java.lang.String titlePage = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // The next button's visibility is the inverse of the footer's: showDoneFooter true
            // gives showNext false, so the footer shows and the button hides.
            showNext = !showDoneFooter;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    // With a null page all four strings stay null, so the views receive null text
                    // and a null hint.
                    if (page != null) {
                        // read page.placeholderText
                        answerEditTextAndroidHintPage = page.placeholderText;
                        // read page.subtitle
                        subtitlePage = page.subtitle;
                        // read page.title
                        titlePage = page.title;
                        // read page.cta
                        ctaPage = page.cta;
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc fires on a page change or full invalidation.
            this.answerEditText.setHint(answerEditTextAndroidHintPage);
            com.cyletix.lasting.legacy.util.DataBindingHelper.setSessionButtonText(this.next, ctaPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitlePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titlePage);
        }
        // Mask 0xa fires on a footer change or full invalidation, so both views flip together.
        if((dirtyFlags & 0xaL) != 0) {
                    this.doneButtonLayout.setShow(showDoneFooter);
                    com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.next, showNext);
        }
        // The footer runs its own pass after setShow above, within this same pass.
        executeBindingsOn(doneButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
