/*
 * Binds a collapsing quiz header whose only bound value is the title string. setTitle or
 * setVariable(82) sets bit 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings
 * writes the title into titleView when either bit is set. No observable fields are registered, so
 * the title changes only through the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.garvovel.lasting.R;

public final class QuizHeaderBinding extends HeaderBinding3 {

    public static final SparseIntArray viewIdMap;

    /**
     * This starts at -1 (every bit set) until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.quiz_collapsing_toolbar, 2);
        viewIdMap.put(R.id.header_image, 3);
        viewIdMap.put(R.id.text_background, 4);
    }

    public QuizHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots with no includes; slots 2 to 4 come from viewIdMap, and slots 0 and 1 come
        // from tagged views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private QuizHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root app bar, slot 1 the title view, slot 2 the collapsing toolbar and
        // slot 3 the header image.
        super(bindingComponent, view, (AppBarLayout) objArr[0], (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[2], (EmojiAppCompatTextView) objArr[1]);

        this.appBar.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 2 forces the title to be written on the next pass even if setTitle was never
            // called, so a null title is applied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObject, int bindingIndex) {
        // This binding observes no fields, so every change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableIdIndex, Object viewModelObject) {
        // Variable id 82 is the title; it is cast to String, so a value of another type throws
        // ClassCastException.
        if (82 != variableIdIndex) {
            return false;
        }
        setTitle((String) viewModelObject);
        return true;
    }

    @Override
    public final void setTitle(String quizTitle) {
        this.title = quizTitle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.title;
        // Mask 3 is the title bit (1) or the invalidate bit (2). For example, after
        // setTitle("Quiz") j is 1, and 1 & 3 is not 0, so the text is set.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }
}
