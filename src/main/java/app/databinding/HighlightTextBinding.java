/*
 * Renders a SafetyFeatureCell's callout banner into one TextView as highlighted, clickable text,
 * or clears the view when the cell or its callout is absent. setItem stores the cell and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings acts when either bit (mask 0x3) is set. The
 * callout supplies the full copy plus two substrings, the contact number and the link copy. Each
 * substring is highlighted and styled through AppUtils with its own click listener, and then the
 * spannable is installed on the view.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.home.cells2.SafetyFeatureCell;
import contact.CopyNumberClickListener;
import contact.DialNumberClickListener;
import app.remoteconfig.data.SafetyCalloutBanner;
import app.util.AppUtils;

public final class HighlightTextBinding extends ItemBinding2  {

    public HighlightTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view exists, so bindings[0] is the TextView passed to the superclass as
        // titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private HighlightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        this.titleText.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rebuilds the text even if no item
                // was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id setItem reports through notifyPropertyChanged; other ids return
        // false.
        if (7 == variableId) {
            setItem((SafetyFeatureCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SafetyFeatureCell Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the cell are not observed; a new or changed cell must go through setItem
        // to refresh the view.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock means a setItem arriving during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        SafetyFeatureCell item = mItem;
        long itemDirty = dirtyFlags & 0x3L;

        SafetyCalloutBanner itemCallout = null;
        // A null item leaves itemCallout null, which leads to the clearText branch below.
        if (itemDirty != 0 && item != null) {
                // read item.callout
                itemCallout = item.getCallout();
        }
        if (itemDirty != 0) {
            TextView descriptionView = this.titleText;
            if (itemCallout != null) {
                // both highlighted parts of the callout text are clickable
                DialNumberClickListener highlightListener = new DialNumberClickListener(descriptionView, itemCallout);
                String text = itemCallout.getCopy();
                String highlightText = itemCallout.getContactNumber();
                SpannableString spannable = new SpannableString(text);
                // The contact number is highlighted with the DialNumberClickListener built above,
                // and the link copy, two lines below, with a CopyNumberClickListener; both
                // listeners receive the same view and callout.
                AppUtils.highlightText(spannable, com.garvovel.lasting.R.color.text_highlight, highlightText, highlightListener);
                AppUtils.styleSubstring(spannable, highlightText);
                AppUtils.highlightText(spannable, com.garvovel.lasting.R.color.text_highlight, itemCallout.getLinkCopy(), new CopyNumberClickListener(descriptionView, itemCallout));
                AppUtils.styleSubstring(spannable, itemCallout.getLinkCopy());
                // All highlight and style calls change this one SpannableString, so every span is
                // in place before setClickableText installs it.
                AppUtils.setClickableText(descriptionView, spannable);
            } else {
                // Taken whenever the item or its callout is null on a dirty pass.
                AppUtils.clearText(descriptionView);
            }
        }
    }
	/**
	 * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
