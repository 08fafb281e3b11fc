/*
 * Drives a premium screen from a PremiumViewModel: the subtitle text, an included footer binding
 * held in header, and an included small-progress binding held in contentLayout. Setting the view
 * model (id 88), invalidating, or a new value from the view model's user LiveData sets dirty bits
 * and requests a rebind. executeBindings then takes and clears the bits, reads the partner flag
 * and the current Resource<User>, and derives loading state, paired state and strings. It pushes
 * them to the subtitle and both included bindings, then runs the included bindings' own passes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import app.core.resource.Resource;

public final class PremiumBinding5 extends PremiumBinding4  {

    /**
     * Six binding slots. The root (slot 0) includes the footer layout into slot 2 and the progress
     * layout into slot 3, which the private constructor casts to DetailBinding and
     * ContainerBinding2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Views found by id rather than by binding tag: the scroll container lands in slot 4 and the
     * header layout in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    // State Info
    public long dirtyFlags = -1L;
    static {
        sIncludes.setIncludes(0,
            new String[] { "layout_premium_bought_footer", "layout_small_progress"},
            new int[] { 2, 3},
            new int[] { R.layout.layout_premium_bought_footer, R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
    }


    public PremiumBinding5(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PremiumBinding5(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root
            , (DetailBinding) bindings[2], (HeaderLayout) bindings[5], (ContainerBinding2) bindings[3], (TextView) bindings[1]);
        // setContainedBinding makes this binding the parent of the included one, so the included
        // binding's rebind requests go through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.contentLayout != null) {
            setContainedBinding(this.contentLayout);
        }
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen still has pending work while either included binding does, even with none of
        // its own bits set.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. It lies inside the 0x1c mask, so the next pass
            // recomputes every view value.
            dirtyFlags = 16L;
        }
        header.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, which they need to observe LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PremiumViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1, field 1 goes through onChangeHeader to 0x2, and field 2 (the
        // user LiveData) goes to 0x4. Only 0x4 lies in the recompute mask, so a pass started by
        // 0x1 or 0x2 alone sets no view values here.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeHeader(fieldId);
            case 2 :
                return onChangeViewModelUserResult(fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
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
        PremiumViewModel viewModel = this.mViewModel;
        boolean isPaired = false;
        String subtitleText = null;
        // 0x1c combines 0x4 (user result changed), 0x8 (view model set) and 0x10 (invalidateAll).
        long viewModelChanged = dirtyFlags & 0x1cL;
        boolean premiumFromPartner;
        String buttonText;
        boolean isNotLoading;
        boolean isNotPaired;
        boolean isLoading;

        if (viewModelChanged != 0L) {
            LiveData<Resource<User>> userResult;
            if (viewModel != null) {
                premiumFromPartner = viewModel.isPremiumFromPartner();
                userResult = viewModel.userResult();
            } else {
                userResult = null;
                premiumFromPartner = false;
            }
            // Watches the LiveData in slot 2, so a new value comes back through onFieldChange as
            // bit 0x4. A null view model passes null, which stops watching the previous one.
            updateLiveDataRegistration(2, userResult);
            if (viewModelChanged != 0L) {
                // 0x40 records premium granted by a partner and 0x20 the other case. Only 0x20
                // lets premiumMessage be read below.
                if (premiumFromPartner) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            Resource resource;
            if (userResult != null) {
                resource = userResult.getValue();
            } else {
                resource = null;
            }
            User user;
            Resource.Status status;
            if (resource != null) {
                user = (User) resource.data;
                status = resource.status;
            } else {
                status = null;
                user = null;
            }
            boolean paired;
            if (user != null) {
                paired = user.isPaired();
            } else {
                paired = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= paired ? 256L : 128L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= paired ? 1024L : 512L;
            }
            // A missing resource gives a null status, which counts as not loading: the progress
            // stays hidden and flag one is true.
            Resource.Status loading = Resource.Status.LOADING;
            isLoading = status == loading;
            isNotLoading = status != loading;
            isNotPaired = !paired;
            Resources resources;
            int buttonTextId;
            // An unpaired or missing user gets the invite-partner text; a paired one gets the
            // get-started text.
            if (paired) {
                resources = getRoot().getResources();
                buttonTextId = R.string.get_started_button;
            } else {
                resources = getRoot().getResources();
                buttonTextId = R.string.invite_partner_button;
            }
            buttonText = resources.getString(buttonTextId);
            isPaired = paired;
        } else {
            buttonText = null;
            isLoading = false;
            premiumFromPartner = false;
            isNotPaired = false;
            isNotLoading = false;
        }
        // Stays null when premium comes from a partner, because the partner message replaces it
        // below.
        String premiumMessage = (0x20L & dirtyFlags) != 0L
                ? subtitle.getResources()
                .getString(isPaired ? R.string.premium_message
                : R.string.premium_message_no_partner) : null;
        long bindingsChanged = dirtyFlags & 0x1cL;
        // Example: the view model is set (0x8), premium is not from a partner, the user is paired
        // and the status is LOADING. This adds 0x20, 0x100 and 0x400. The title gets the
        // get-started text, both flags are false, the progress shows, and the subtitle gets the
        // premium message.
        if (bindingsChanged != 0L) {
            subtitleText = premiumFromPartner
                    ? subtitle.getResources().getString(R.string.premium_message_from_partner) : premiumMessage;
        }
        if (bindingsChanged != 0L) {
            this.header.setTitle(buttonText);
            this.header.setFlagOne(isNotLoading);
            this.header.setFlagTwo(isNotPaired);
            this.contentLayout.setVisible(isLoading);
            TextBindingAdapter.setText(this.subtitle, subtitleText);
        }
        // These run outside the mask check, so the included bindings apply their own pending
        // changes on every pass.
        executeBindingsOn(header);
        executeBindingsOn(contentLayout);
    }
}
