/*
 * Binds three variables, a progress flag, an edit flag and a user, onto the views of its layout,
 * and tracks what changed with a bit mask of dirty flags. Each setter stores its value, sets its
 * own bit, notifies listeners and asks for a rebind. executeBindings then takes and clears the
 * mask under the lock and updates only the views whose inputs changed. The edit flag picks the
 * container padding and the icon, the progress flag sets the title's enabled state, and the user's
 * email fills the input.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;
import adapters.BackgroundBinder;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;
import util.DimensionUtils;

public final class EmailValidationBinding extends ProfileEditBinding {

    /**
     * Maps each view id that has no binding expression to its slot in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 progress flag, 2 edit flag, 4 user, 8 full rebind. The -1 start value is replaced by
     * 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        long extraFlag;
        float dimension;
        boolean iconVisible;
        // Snapshot and clear under the lock, so a setter that runs during the rebind sets a fresh
        // bit for the next pass and that change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean progressVisible = this.progressVisible;
        boolean editEnabled = this.editEnabled;
        User user = this.user;
        Drawable drawable;
        // Mask 10 is bit 2 (edit flag) or bit 8 (full rebind). The padding and the icon depend
        // only on the edit flag.
        long editDirty = 10 & flags;
        if (editDirty != 0) {
            if (editDirty != 0) {
                // The bits 16 to 128 that are ORed in here are not tested again in this method.
                if (editEnabled) {
                    flags |= 32;
                    extraFlag = 128;
                } else {
                    flags |= 16;
                    extraFlag = 64;
                }
                flags = flags | extraFlag;
            }
            dimension = this.actionsContainer.getResources()
                    .getDimension(editEnabled ? R.dimen.padding_0 : R.dimen.padding_20);
            iconVisible = !editEnabled;
            Context context;
            int iconRes;
            // When enabled, the arrow icon is set, but iconVisible is false, so it stays hidden.
            // When disabled, the close icon is shown.
            if (editEnabled) {
                context = this.avatarImage.getContext();
                iconRes = R.drawable.ic_arrow_forward;
            } else {
                context = this.avatarImage.getContext();
                iconRes = R.drawable.ic_close;
            }
            drawable = DimensionUtils.getDrawable(context, iconRes);
        } else {
            dimension = 0.0f;
            iconVisible = false;
            drawable = null;
        }
        // Mask 12 is bit 4 (user) or bit 8. A null user writes a null email into the input.
        boolean userDirty = (12 & flags) != 0;
        String email = (!userDirty || user == null) ? null : user.getEmail();
        if ((10 & flags) != 0) {
            BindingAdapters.setImageDrawable(this.avatarImage, drawable);
            BindingAdapters.setVisible(this.avatarImage, iconVisible);
            BackgroundBinder.setPadding(this.actionsContainer, dimension);
        }
        // Mask 9 is bit 1 (progress flag) or bit 8.
        if ((flags & 9) != 0) {
            this.titleText.setEnabled(progressVisible);
        }
        if (userDirty) {
            TextBindingAdapter.setText(this.nameInput, email);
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
            // Bit 8 is in every mask that executeBindings tests (10, 12 and 9), so the next pass
            // rewrites all bound views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 14, 19 and 87 are the same ids that the setters pass to notifyPropertyChanged. Any
        // other id returns false. A null Boolean throws NullPointerException when it is unboxed.
        if (14 == variableId) {
            setProgressVisible((Boolean) variable);
            return true;
        }
        if (19 == variableId) {
            setEditEnabled((Boolean) variable);
            return true;
        }
        if (87 == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setProgressVisible(boolean progressVisible) {
        // The value is stored before the bit is set, so the pass that follows the rebind request
        // reads the new value.
        this.progressVisible = progressVisible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.completed_icon, 5);
        VIEWS_WITH_IDS.put(R.id.email_tooltip, 6);
        VIEWS_WITH_IDS.put(R.id.triangle_point, 7);
        VIEWS_WITH_IDS.put(R.id.textView, 8);
        VIEWS_WITH_IDS.put(R.id.text_container, 9);
        VIEWS_WITH_IDS.put(R.id.confirm_button, 10);
        VIEWS_WITH_IDS.put(R.id.skip_button, 11);
    }

    public EmailValidationBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 to 4 are bound views, and 5 to 11 are located by id only.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    // Takes the views already mapped from the layout
    private EmailValidationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts fix which slot each base-class view comes from. A slot that holds a different
        // view type fails here with ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (LottieAnimationView) bindings[5],
                (TextView) bindings[3], (ConstraintLayout) bindings[6], (LinearLayout) bindings[1],
                (KeyboardEditText) bindings[2], (TextView) bindings[10], (TextView) bindings[11]);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionsContainer.setTag(null);
        this.nameInput.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // This runs last, so the first pass sees every view already assigned.
        invalidateAll();
    }
}
