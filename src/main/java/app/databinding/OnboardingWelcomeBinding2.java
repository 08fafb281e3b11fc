/*
 * Enables the view held in secondaryText once the view model's user LiveData holds a loaded user.
 * The view model is set through setViewModel, which sets bit 2. Each binding pass reads
 * userResult() and registers it for observation as local field 0, and when that LiveData changes,
 * onFieldChange sets bit 1 so the next pass re-reads its value. invalidateAll sets bit 4, and mask
 * 7 accepts any of these bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import app.core.resource.Resource;

public final class OnboardingWelcomeBinding2 extends OnboardingWelcomeBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.title, 2);
        sparseIntArray.put(R.id.footer_container, 3);
        sparseIntArray.put(R.id.first_button, 4);
    }

    public OnboardingWelcomeBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private OnboardingWelcomeBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[4], (TextView) bindings[1]);
        // Views without bound expressions are only type-checked.
        LinearLayout footerContainer = (LinearLayout) bindings[3];
        TextView title = (TextView) bindings[2];
        this.dirtyFlags = -1;
        this.secondaryText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        BaseOnboardingViewModel baseOnboardingViewModel = this.viewModel;
        boolean z = false;
        long j2 = j & 7;
        if (j2 != 0) {
            // The LiveData is looked up on every pass, and it is null when no view model is set.
            LiveData<Resource<User>> userResult = baseOnboardingViewModel != null ? baseOnboardingViewModel.userResult() : null;
            // Registering on each pass moves observation to the current LiveData, and passing null
            // drops the previous registration, so a replaced view model stops driving this view.
            updateLiveDataRegistration(0, userResult);
            // Example: a Resource whose data is null, or no Resource at all, leaves z false and
            // disables secondaryText; any non-null data enables it.
            Resource<User> resource = userResult != null ? userResult.getValue() : null;
            // The button is enabled once a user has been loaded.
            if ((resource != null ? resource.data : null) != null) {
                z = true;
            }
        }
        if (j2 != 0) {
            this.secondaryText.setEnabled(z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) obj;
        // Only property id 0 of local field 0 counts as a change; it sets bit 1, which falls
        // inside mask 7.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (88 != i) {
            return false;
        }
        // The value must be an OnboardingWelcomeViewModel or null, because other types fail the
        // cast.
        setViewModel((OnboardingWelcomeViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(OnboardingWelcomeViewModel onboardingWelcomeViewModel) {
        this.viewModel = onboardingWelcomeViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch userResult() from the new view model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
