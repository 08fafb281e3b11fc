/*
 * Binds a coaching page to a layout whose root holds a name text, a back button and an included
 * next-button layout that has its own binding. setCoachPage stores the page, marks a dirty bit and
 * requests a rebind. executeBindings then copies the page content into the name text and the
 * call-to-action into the child binding's title, and always runs the child's pending bindings.
 * Dirty bits: 1 for a change reported by the child, 2 for the page, 4 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.data.coaching.CoachPage;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;

public final class CoachPageBinding extends CoachPageBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // The root in slot 0 includes layout_next_button, and that layout's binding is placed in
        // slot 2 of the mapped array.
        includedLayouts.setIncludes(0, new String[]{"layout_next_button"}, new int[]{2}, new int[]{R.layout.layout_next_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // back_button has no binding tag, so it is found by id and placed in slot 3; slot 1, the
        // name text, is filled from the layout's binding tags.
        sparseIntArray.put(R.id.back_button, 3);
    }

    public CoachPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private CoachPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass as 3 for the back button, 1 for the name text and 2 for the
        // next-button binding.
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (TextView) bindings[1], (TitleTextBinding2) bindings[2]);
        this.dirtyFlags = -1;
        // mapBindings uses the tags to locate views, so they are cleared once mapping is done.
        this.nameText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.nextButton;
        if (viewDataBinding != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(viewDataBinding);
        }
        // Lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 4, so the first pass binds everything, and also
        // invalidates the child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String cta;
        String content;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs after this
            // point sets new bits for the next pass instead of having them lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoachPage coachPage = this.coachPage;
        // Bit 2 (page set) or bit 4 (invalidate); bit 1 alone, a child change, leaves the texts
        // untouched. Example: after setCoachPage only, j is 2 and 2 & 6 = 2, so both texts are
        // rebound.
        long pageDirty = j & 6;
        if (pageDirty != 0 && coachPage != null) {
            cta = coachPage.getCta();
            content = coachPage.getContent();
        } else {
            // A null page with a dirty bit writes null into both views.
            cta = null;
            content = null;
        }
        if (pageDirty != 0) {
            TextBindingAdapter.setText(this.nameText, content);
            this.nextButton.setTitle(cta);
        }
        // Runs even when nothing here was dirty, so the child can apply its own changes.
        executeBindingsOn(this.nextButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (this.nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 4 already covers every narrower bit.
            this.dirtyFlags = 4;
        }
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the next-button binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        TitleTextBinding2 nextButtonBinding = (TitleTextBinding2) object;
        // Only field id 0 from the child sets bit 1; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 45 is accepted, and a value that isn't a CoachPage fails the cast.
        if (45 != variableId) {
            return false;
        }
        setCoachPage((CoachPage) value);
        return true;
    }

    @Override
    public final void setCoachPage(CoachPage coachPage) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // page.
        this.coachPage = coachPage;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
