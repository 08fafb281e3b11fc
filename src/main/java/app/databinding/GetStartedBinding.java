/*
 * Binds a button-like layout with a title and a subtitle to one text and two optional booleans.
 * The title shows the given text or, when that is null or empty, a default string resource. One
 * boolean drives subtitle visibility and the other the enabled state of both views. Dirty bits 1,
 * 2, 4 and 8 mark the title, visibility, enabled state and a full invalidate, and executeBindings
 * adds higher local bits to record which branch each derived value took.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public final class GetStartedBinding extends DetailBinding {
    public long dirtyFlags;

    public GetStartedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private GetStartedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the title and slot 2 the subtitle, both found by their binding tags.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.title;
        Boolean bool = this.flagOne;
        Boolean bool2 = this.flagTwo;
        boolean useTitle = false;
        // Bit 1 (title) or bit 8 (invalidate) means the text must be recomputed; bit 128 marks a
        // non-null title so its emptiness is checked below, and bit 64 marks a null one.
        long titleDirty = j & 9;
        boolean titleNotNull;
        if (titleDirty != 0) {
            titleNotNull = str != null;
            if (titleDirty != 0) {
                if (titleNotNull) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        } else {
            titleNotNull = false;
        }
        // safeUnbox turns a null flag into false, so a null flag hides the subtitle.
        boolean subtitleVisible = (j & 10) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        long flagTwoDirty = j & 12;
        boolean flagTwoNull;
        boolean subtitleEnabled;
        if (flagTwoDirty != 0) {
            flagTwoNull = bool2 == null;
            subtitleEnabled = ViewDataBinding.safeUnbox(bool2);
            if (flagTwoDirty != 0) {
                j |= flagTwoNull ? 32 : 16;
            }
        } else {
            subtitleEnabled = false;
            flagTwoNull = false;
        }
        // A null flag leaves the title enabled, while subtitleEnabled above unboxes null to false,
        // so with a null flag the title is enabled and the subtitle disabled.
        boolean titleEnabled = (j & 12) != 0 ? flagTwoNull ? true : bool2.booleanValue() : false;
        // Example: title "" sets bit 128 and gives false here, "Go" gives true, and null never
        // reaches isEmpty.
        boolean titleNotEmpty = (j & 128) != 0 ? !TextUtils.isEmpty(str) : false;
        long textDirty = j & 9;
        if (textDirty != 0) {
            if (titleNotNull) {
                useTitle = titleNotEmpty;
            }
            if (textDirty != 0) {
                j |= useTitle ? 512 : 256;
            }
        }
        long textChanged = 9 & j;
        if (textChanged != 0) {
            // Falls back to the default button text when no title is set.
            if (!useTitle) {
                // Example: null and "" both reach this branch and show get_started_button, while
                // "Go" skips it and is shown as is.
                str = this.titleView.getResources().getString(R.string.get_started_button);
            }
        } else {
            str = null;
        }
        // Bit 4 or 8 updates the enabled state and bit 2 or 8 the visibility, so a full invalidate
        // updates all three outputs.
        if ((j & 12) != 0) {
            this.titleView.setEnabled(titleEnabled);
            this.subtitleView.setEnabled(subtitleEnabled);
        }
        if (textChanged != 0) {
            TextBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 10) != 0) {
            BindingAdapters.setVisible(this.subtitleView, subtitleVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 4, 76 and 15 route to the title setter and the two flag setters; any other id
        // returns false.
        if (4 == variableId) {
            setTitle((String) value);
        } else if (76 == variableId) {
            setFlagTwo((Boolean) value);
        } else if (15 != variableId) {
            return false;
        } else {
            setFlagOne((Boolean) value);
        }
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setFlagOne(Boolean bool) {
        // Writes the flagTwo field and bit 4, the pair executeBindings reads for the enabled state
        // of both views.
        this.flagTwo = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setFlagTwo(Boolean bool) {
        // Writes the flagOne field and bit 2, the pair executeBindings reads for subtitle
        // visibility.
        this.flagOne = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
