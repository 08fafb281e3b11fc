/*
 * Shows one of three comparison-guide previews, each made of an image and a description text,
 * chosen by an Integer position. setPosition, also reached through setVariable with id 50, stores
 * the position and sets dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings unboxes the
 * position and treats null as 0. Two switches with the same cases then pick the drawable and the
 * string, so the image and text always show the same preview.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComparisonPreviewBinding extends PositionBinding {
    
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;
    
    public ComparisonPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Uses three slots: the ConstraintLayout at 0, the description TextView at 1 and the image
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ComparisonPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description view goes to the superclass, and the code below reads it back as
        // this.textView.
        super(bindingComponent, root, ((TextView) bindings[1]));
        
        final TextView textView = (TextView) bindings[1];
        final ConstraintLayout llLayout = (ConstraintLayout) bindings[0];
        llLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setPosition(java.lang.Integer position) {
        this.mCurrentPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
        
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = 0;
        java.lang.Integer currentPosition = this.mCurrentPosition;

        if ((dirtyFlags & 0x3L) != 0) {
            // The null check comes before unboxing, because assigning a null Integer to an int
            // would throw NullPointerException.
            if (currentPosition != null) {
                position = currentPosition;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // preview 1 is the fallback for any other position
            switch (position) {
                case 2:
                    this.imageView.setImageResource(com.garvovel.lasting.R.drawable.img_comparison_preview_2);
                    break;
                case 3:
                    this.imageView.setImageResource(com.garvovel.lasting.R.drawable.img_comparison_preview_3);
                    break;
                default:
                    this.imageView.setImageResource(com.garvovel.lasting.R.drawable.img_comparison_preview_1);
                    break;
            }
            switch (position) {
                case 2:
                    // The text is loaded through the view's own context, so it resolves against
                    // that context's resources and configuration.
                    this.textView.setText(this.textView.getContext()
                            .getText(com.garvovel.lasting.R.string.comparison_guide_preview_2_desc_label));
                    break;
                case 3:
                    this.textView.setText(this.textView.getContext()
                            .getText(com.garvovel.lasting.R.string.comparison_guide_preview_3_desc_label));
                    break;
                default:
                    this.textView.setText(this.textView.getContext()
                            .getText(com.garvovel.lasting.R.string.comparison_guide_preview_1_desc_label));
                    break;
            }
        }
    }
}
