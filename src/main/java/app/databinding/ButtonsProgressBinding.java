/*
 * Binds a logged-in flag, a pre-fill state and a badge flag to a layout with an avatar, a name, a
 * label and an included small-progress binding. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then runs only the view updates whose mask matches,
 * and it always hands off to the included binding afterwards. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all pass through to the included binding, and its change notices reach
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.garvovel.core.domain.model.User;

import adapters.BackgroundBinder;
import adapters.BindingAdapters;
import adapters.NullChecks;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType;
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillTypeKt;

public final class ButtonsProgressBinding extends UserStateBinding {

    public static final ViewDataBinding.IncludedLayouts includes
            = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewsWithIds;

    static {
        // The include inside view 0 is placed at index 5 of the bindings array, the slot the
        // constructor casts to the included binding type.
        String[] _includes0 = {
            "layout_small_progress"
        };
        includes.setIncludes(0, _includes0, new int[] {
            5
        }, new int[] {
            com.garvovel.lasting.R.layout.layout_small_progress
        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garvovel.lasting.R.id.buttons_container, 6);
    }

    /**
     * Dirty bits: 0x1 means the included binding changed, 0x2 loggedIn, 0x8 userState, 0x10
     * showBadge and 0x20 a full invalidation.
     */
    public long dirtyFlags = -1;

    public final TextView labelText;

    public ButtonsProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ButtonsProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]
            , (FlexboxLayout) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ContainerBinding2) bindings[5]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        // Registers the included binding as contained in this one.
        if (this.smallProgress != null) {
            setContainedBinding(this.smallProgress);
        }
        this.nameView.setTag(null);
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and every mask below includes it, so the first pass applies
                // every view.
                dirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it rebinds fully when executeBindingsOn runs
        // at the end of executeBindings.
        smallProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean loggedInGetValue = this.loggedIn;
        final PreFillType userStateLabelN57 = this.userState;
        final boolean showBadgeGetValue = this.showBadge;
        boolean nullableUserStateGt0 = false;
        boolean loggedInNullableUserStateNullableUserStateAvatarViewVisibilityNullableUserStateCatN64 = false;
        float loggedInDimenPadding20PaddingDimenPadding40 = 0f;
        // Mask 0x22 matches a loggedIn change or a full invalidation. Logged in picks padding_20
        // and logged out picks padding_40, and the avatar is shown only when logged out.
        long avatarViewVisibilityLoggedIn = dirtyFlags & 0x22L;
        if (avatarViewVisibilityLoggedIn != 0) {
            if (avatarViewVisibilityLoggedIn != 0) {
                if (loggedInGetValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read !loggedIn
            loggedInNullableUserStateNullableUserStateAvatarViewVisibilityNullableUserStateCatN64 = !loggedInGetValue;
            // read loggedIn ? @dimen/padding_20 : @dimen/padding_40
            loggedInDimenPadding20PaddingDimenPadding40 = ((loggedInGetValue) ? (container.getResources().getDimension(com.garvovel.lasting.R.dimen.padding_20))
                : (container.getResources().getDimension(com.garvovel.lasting.R.dimen.padding_40)));
        }
        // Mask 0x28 matches a userState change or a full invalidation. A non-null state both shows
        // the label and enables the name view.
        if ((dirtyFlags & 0x28L) != 0) {

            if (userStateLabelN57 != null) {
                // read userState != null
                nullableUserStateGt0 = true;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BackgroundBinder.setPadding(this.container, loggedInDimenPadding20PaddingDimenPadding40);
            BindingAdapters.setVisible(this.avatarView, loggedInNullableUserStateNullableUserStateAvatarViewVisibilityNullableUserStateCatN64);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.labelText, nullableUserStateGt0);
            TextView labelText = this.labelText;
            NullChecks.checkNotNull("textView", labelText);
            // With a null state the label is hidden, but its old text is left in place.
            if (userStateLabelN57 != null) {
                labelText.setText(PreFillTypeKt.getMessageCopy(userStateLabelN57));
            }
            this.nameView.setEnabled(nullableUserStateGt0);
        }
        // Mask 0x30 matches a showBadge change or a full invalidation and toggles the visibility
        // of the included progress binding.
        if ((dirtyFlags & 0x30L) != 0) {
            this.smallProgress.setVisible(showBadgeGetValue);
        }
        // Runs the included binding's own pending bindings after this binding's views are set.
        executeBindingsOn(this.smallProgress);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {

            // Casting to Boolean and then unboxing throws NullPointerException for a null value.
            // The same holds for id 72.
            this.setLoggedIn((Boolean) variable);
        }
        else if (87 == variableId) {

            // The user is only stored: no dirty bit is set, no rebind is requested, and
            // executeBindings does not read it.
            this.user = (User) variable;
        }
        else if (58 == variableId) {

            this.setUserState((PreFillType) variable);
        }
        else if (72 == variableId) {

            this.setShowBadge((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: setLoggedIn(true) leaves flags at 0x2, so only the 0x22 block runs. It applies
     * padding_20 and hides the avatar, while the label and badge blocks are skipped.
     */
    @Override
    public final void setLoggedIn(boolean LoggedIn) {
        this.loggedIn = LoggedIn;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setUserState(PreFillType UserState) {
        this.userState = UserState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setShowBadge(boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSmallProgress(((ContainerBinding2) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Any full change reported by the included binding sets bit 0x1. No mask in executeBindings
     * tests that bit alone, but the rebind still ends in executeBindingsOn for the child.
     */
    private boolean onChangeSmallProgress(ContainerBinding2 smallProgressBinding,
            int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
