/*
 * Binds a MomentDetailViewModel to the moment detail screen. It observes two LiveData sources from
 * the view model: the moment result and the user session result. From them it shows the session's
 * title, description and hero image URL, shows or hides a bottom container depending on whether a
 * session exists, drives a loading indicator and passes an enabled flag to an included header.
 * Three included layouts are bound as child bindings, and their invalidation, lifecycle owner and
 * execution follow this binding. Every change sets a bit in dirtyFlags; executeBindings copies and
 * clears the mask, then tests groups of bits to decide which values to recompute and which views
 * to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.data.user_session.UserSession;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel;
import adapters.BindingAdapters;
import app.core.resource.Resource;

public final class MomentDetailBinding2 extends MomentDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final LinearLayout bottomContainer;
    /**
     * Bits: 1, 2 and 8 mean a child binding changed, 4 the moment result changed, 16 the user
     * session result changed, 32 the view model was replaced, 64 a full invalidate. Bits 128 to
     * 1024 appear only in the local copy inside executeBindings, where they record which loading
     * branch was taken.
     */
    public long dirtyFlags;

    public MomentDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The ten slots hold the root and container views (0 to 3), the included bindings (4 to 6)
        // and the views found by id (7 to 9).
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    // bindings holds the views and included bindings mapped from the layout
    private MomentDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ToolbarBinding) bindings[4], (TitleTextBinding2) bindings[5],
                (CoordinatorLayout) bindings[2], (EmojiAppCompatTextView) bindings[3], (HeaderLayout) bindings[7],
                (ContainerBinding2) bindings[6]);
        TextView aboutView = (TextView) bindings[9];
        NestedScrollView scrollContainer = (NestedScrollView) bindings[8];
        this.dirtyFlags = -1L;
        // Attaching each included binding as a child routes its rebind requests through this
        // binding.
        if (this.appBarLayout != null) {
            setContainedBinding(this.appBarLayout);
        }
        if (this.toolbarHeader != null) {
            setContainedBinding(this.toolbarHeader);
        }
        this.coordinatorLayout.setTag((Object) null);
        this.contentText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // This subclass declares and assigns bottomContainer; its visibility later follows whether
        // a session is present.
        bottomContainer = (LinearLayout) bindings[1];
        bottomContainer.setTag((Object) null);
        if (this.loadingBar != null) {
            setContainedBinding(this.loadingBar);
        }
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean hasSession;
        String heroImageUrl;
        String description;
        String title;
        boolean momentLoading;
        boolean momentNotLoading;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MomentDetailViewModel momentDetailViewModel = this.mMomentDetailViewModel;
        // 116 = 4 + 16 + 32 + 64. A change to the moment result, the user session or the view
        // model, or a full invalidate, each forces the moment result to be read again.
        long momentFlags = flags & 116;
        if (momentFlags != 0) {
            LiveData<Resource<Session>> momentResult = momentDetailViewModel != null ? momentDetailViewModel.momentResult() : null;
            // Registers the moment LiveData in slot 2 so its updates arrive as onFieldChange(2,
            // ...). Passing null when there is no view model drops any earlier registration.
            updateLiveDataRegistration(2, momentResult);
            Resource<Session> moment = momentResult != null ? momentResult.getValue() : null;
            Resource.Status momentStatus = moment != null ? moment.status : null;
            // A null view model, an empty LiveData or a missing status all count as not loading.
            boolean isLoading = momentStatus == Resource.Status.LOADING;
            boolean isNotLoading = momentStatus != Resource.Status.LOADING;
            if (momentFlags != 0) {
                // Records the branch in the local flags: 256 when loading, 128 otherwise. Bit 128
                // later gates the progress value read from the user session.
                flags = isLoading ? flags | 256 : flags | 128;
            }
            long updatedMomentFlags = flags & 116;
            if (updatedMomentFlags != 0) {
                // In the same way, 512 is set when loading and 1024 when not; 1024 gates whether
                // the user session can enable the header.
                flags = isNotLoading ? flags | 1024 : flags | 512;
            }
            // 100 = 4 + 32 + 64: the texts and visibility depend only on the moment, not on the
            // user session bit 16.
            long sessionFlags = updatedMomentFlags & 100;
            if (sessionFlags != 0) {
                if (moment != null) {
                    Session session = moment.data;
                    boolean sessionPresent = session != null;
                    if (session != null) {
                        description = session.getDescription();
                        title = session.getTitle();
                        heroImageUrl = session.getHeroImageURL();
                    } else {
                        heroImageUrl = null;
                        description = null;
                        title = null;
                    }
                    hasSession = sessionPresent;
                } else {
                    hasSession = false;
                    heroImageUrl = null;
                    description = null;
                    title = null;
                }
            } else {
                hasSession = false;
                heroImageUrl = null;
                description = null;
                title = null;
            }
            momentLoading = isLoading;
            momentNotLoading = isNotLoading;
        } else {
            hasSession = false;
            heroImageUrl = null;
            description = null;
            title = null;
            momentLoading = false;
            momentNotLoading = false;
        }
        boolean userSessionNotLoading;
        boolean showProgress;
        // 1152 = 1024 + 128, and both bits are set only when the moment is not loading, so only
        // then is the user session LiveData read and registered in slot 4. Example: with the
        // moment not loading and the user session LOADING, userSessionNotLoading is false and
        // showProgress is true.
        if ((flags & 1152) != 0) {
            LiveData<Resource<UserSession>> userSessionResult = momentDetailViewModel != null ? momentDetailViewModel.userSessionResult() : null;
            updateLiveDataRegistration(4, userSessionResult);
            Resource<UserSession> userSession = userSessionResult != null ? userSessionResult.getValue() : null;
            Resource.Status userSessionStatus = userSession != null ? userSession.status : null;
            userSessionNotLoading = (flags & 1024) != 0 && userSessionStatus != Resource.Status.LOADING;
            showProgress = (flags & 128) != 0 && userSessionStatus == Resource.Status.LOADING;
        } else {
            showProgress = false;
            userSessionNotLoading = false;
        }
        long bindFlags = flags & 116;
        boolean nextEnabled;
        if (bindFlags != 0) {
            // A loading moment always shows progress and leaves nextEnabled false, whatever the
            // user session holds; otherwise nextEnabled follows userSessionNotLoading.
            if (momentLoading) {
                showProgress = true;
            }
            nextEnabled = momentNotLoading ? userSessionNotLoading : false;
        } else {
            showProgress = false;
            nextEnabled = false;
        }
        // Runs only when the moment or view model changed, or on a full invalidate; when
        // hasSession is false the bottom container is hidden.
        if ((100 & flags) != 0) {
            this.appBarLayout.setTitle(heroImageUrl);
            this.appBarLayout.setSubtitle(title);
            TextBindingAdapter.setText(this.contentText, description);
            BindingAdapters.setVisible(this.bottomContainer, hasSession);
        }
        // Bit 64 comes only from invalidateAll, so the lets_begin title is set once per full
        // invalidate.
        if ((flags & 64) != 0) {
            this.toolbarHeader.setTitle(getRoot().getResources().getString(com.garvovel.lasting.R.string.lets_begin));
        }
        if (bindFlags != 0) {
            this.toolbarHeader.setSubtitle(nextEnabled);
            this.loadingBar.setLoading(showProgress);
        }
        // The children run their own pending bindings on every pass, even when this binding had no
        // bits set.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.toolbarHeader);
        executeBindingsOn(this.loadingBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so the whole tree must be settled
        // before this returns false.
        if (this.appBarLayout.hasPendingBindings() || this.toolbarHeader.hasPendingBindings() || this.loadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.appBarLayout.invalidateAll();
        this.toolbarHeader.invalidateAll();
        this.loadingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot. Slots 2 and 4 are the LiveData slots and 0, 1 and 3
        // the included bindings. Only fieldId 0, the library's id for any change, sets a dirty
        // bit.
        if (localFieldId == 0) {
            ToolbarBinding tabBanner = (ToolbarBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            TitleTextBinding2 nextButton = (TitleTextBinding2) object;
            return onNextButtonChanged(fieldId);
        }
        if (localFieldId == 2) {
            LiveData<?> momentResult = (LiveData<?>) object;
            return onMomentResultChanged(fieldId);
        }
        if (localFieldId == 3) {
            ContainerBinding2 progress = (ContainerBinding2) object;
            return onProgressChanged(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        LiveData<?> userSessionResult = (LiveData<?>) object;
        return onUserSessionResultChanged(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarHeader.setLifecycleOwner(lifecycleOwner);
        this.loadingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 88 is accepted; setMomentDetailViewModel does the work.
        if (88 != variableId) {
            return false;
        }
        setMomentDetailViewModel((MomentDetailViewModel) value);
        return true;
    }

    @Override
    public final void setMomentDetailViewModel(MomentDetailViewModel momentDetailViewModel) {
        this.mMomentDetailViewModel = momentDetailViewModel;
        synchronized (this) {
            // Bit 32 makes the next pass read the moment LiveData again from the new view model,
            // and the user session LiveData too when the moment is not loading.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * The four on...Changed helpers follow one rule: fieldId 0 sets their bit (2, 8, 4 or 16) and
     * returns true, while any other id returns false and leaves the flags alone.
     */
    public final boolean onNextButtonChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onProgressChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onMomentResultChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onUserSessionResultChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    static {
        // The size of ten matches mapBindings. Each setIncludes call names the parent slot (0, 1,
        // 2), the include's layout name, the slot the child binding fills (6, 5, 4) and the layout
        // resource.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{6}, new int[]{com.garvovel.lasting.R.layout.layout_small_progress});
        includes.setIncludes(1, new String[]{"layout_next_button"}, new int[]{5}, new int[]{com.garvovel.lasting.R.layout.layout_next_button});
        includes.setIncludes(2, new String[]{"tab_banner_layout"}, new int[]{4}, new int[]{com.garvovel.lasting.R.layout.tab_banner_layout});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_ID_MAP = viewIds;
        // Views that have ids but no binding tags are found by id and placed in slots 7 to 9.
        viewIds.put(com.garvovel.lasting.R.id.header_layout, 7);
        viewIds.put(com.garvovel.lasting.R.id.scroll_container, 8);
        viewIds.put(com.garvovel.lasting.R.id.about, 9);
    }
}
