/*
 * Binds the series detail screen to a SeriesDetailViewModel: five LiveData streams (user, series,
 * user series, session and user session) feed the banner title, the description text, a visibility
 * toggle, the begin-button state, a premium-banner flag and a progress indicator. Each stream is
 * registered under a local field id. When it emits, onFieldChange sets the matching bit in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits, derives
 * helper bits for intermediate booleans, and reads only the streams whose values can still change
 * the result. It pushes the values into this layout and its three included bindings, then runs
 * their own pending bindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.data.user_series.UserSeries;
import com.cyletix.lasting.data.user_session.UserSession;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;

import java.util.Date;
import java.util.HashMap;

public class FragmentSeriesDetailNewBindingImpl extends FragmentSeriesDetailNewBinding {

    /**
     * Describes which included layouts are inflated into which host views; it is shared by every
     * instance and consumed by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots, the same size passed to mapBindings. Each
        // setIncludes call gives the host view index, the include tag, the slot the child binding
        // lands in, and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root view (index 0) hosts the small progress layout, whose binding lands in slot 6
        // and becomes progressInclude.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {6},
            new int[] {R.layout.layout_small_progress});
        // The LinearLayout at index 1 hosts the button layout, whose binding lands in slot 5 and
        // becomes beginButtonLayout.
        sIncludes.setIncludes(1, 
            new String[] {"series_button_layout"},
            new int[] {5},
            new int[] {R.layout.series_button_layout});
        // The CoordinatorLayout at index 2 hosts the banner layout, whose binding lands in slot 4
        // and becomes banner.
        sIncludes.setIncludes(2, 
            new String[] {"tab_banner_layout"},
            new int[] {4},
            new int[] {R.layout.tab_banner_layout});
        // Views that carry no expressions but are still exposed as fields are found by id and
        // placed in slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.about, 9);
        sViewsWithIds.put(R.id.bullets_layout, 10);
    }
    /**
     * The root and the first LinearLayout have no public field in the base type. They are kept
     * here because mboundView1 receives its visibility from hasSeries.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns an 11-slot array, which the private
     * constructor unpacks by index.
     */
    public FragmentSeriesDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, one for each onFieldChange case from 0 to 7.
        // Each cast must match the slot number chosen in sIncludes or sViewsWithIds.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (com.cyletix.lasting.databinding.TabBannerLayoutBinding) bindings[4]
            , (com.cyletix.lasting.databinding.SeriesButtonLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[7]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Marking the includes in slots 4, 5 and 6 as contained ties their change notices to local
        // field ids 0, 5 and 3.
        setContainedBinding(this.banner);
        setContainedBinding(this.beginButtonLayout);
        // Clearing the tags of views that carry expressions frees the tag that mapBindings used to
        // locate them.
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progressInclude);
        // setRootTag links the root view back to this binding. The invalidateAll that follows
        // schedules a first full pass, so the views are filled even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings includes 0x200, so this bit alone forces all
     * expressions and the fixed button text to be recomputed. The three includes are invalidated
     * as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so pending stream bits are dropped; the full pass
                // covers them anyway.
                mDirtyFlags = 0x200L;
        }
        banner.invalidateAll();
        beginButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three includes still has unapplied changes. The
     * binding's own flags are read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (beginButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the one handled below returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 93: view model variable id
        if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x100 and notifies listeners. Its streams are not touched here;
     * the next executeBindings fetches them from the new model and re-registers each one under its
     * local field id.
     */
    @Override
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each include so that their LiveData observe under the same lifecycle
     * as the streams registered here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        beginButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice by local field id. Ids 0, 3 and 5 are the contained includes, and ids
     * 1, 2, 4, 6 and 7 are the view model streams registered in executeBindings. A true return
     * requests a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.cyletix.lasting.databinding.TabBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserSeriesResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.user_series.UserSeries>>) object, fieldId);
            case 2 :
                return onChangeViewModelSeriesResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.series.Series>>) object, fieldId);
            case 3 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 4 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
            case 5 :
                return onChangeBeginButtonLayout((com.cyletix.lasting.databinding.SeriesButtonLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>>) object, fieldId);
            case 7 :
                return onChangeViewModelUserSessionResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.user_session.UserSession>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change, and ORs in one bit: banner
     * 0x1, user series 0x2, series 0x4, progress 0x8, user 0x10, button 0x20, session 0x40, user
     * session 0x80. Any other field id returns false.
     */
    private boolean onChangeBanner(com.cyletix.lasting.databinding.TabBannerLayoutBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSeriesResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.user_series.UserSeries>> ViewModelUserSeriesResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeriesResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.series.Series>> ViewModelSeriesResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeginButtonLayout(com.cyletix.lasting.databinding.SeriesButtonLayoutBinding BeginButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.session.Session>> ViewModelSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSessionResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.cyletix.lasting.data.user_session.UserSession>> ViewModelUserSessionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the screen state in a single pass. Bits from 0x400 upward exist only in the local
     * copy, and each pair records whether an intermediate boolean came out false or true:
     * 0x400/0x800 user-series chain, 0x1000/0x2000 user-or-series loading, 0x4000/0x8000
     * user-session chain, 0x10000/0x20000 user loading, 0x40000/0x80000 completion map present,
     * 0x100000/0x200000 not premium. Later steps test these bits to skip streams that cannot
     * change the outcome.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesDetailViewModel viewModel = mViewModel;
        // Starts as true so that, once any earlier stream is found loading, the chain below leaves
        // it true without reading the remaining streams.
        boolean showProgress = true;
        LiveData<Resource<UserSeries>> viewModelUserSeriesResult;
        Resource<UserSeries> viewModelUserSeriesResultGetValue;
        HashMap<Long, Date> completedSessionWithTimestamps;
        boolean hasCompletedSessions;
        LiveData<Resource<Series>> viewModelSeriesResult;
        Resource<Series> viewModelSeriesResultGetValue;
        Series series;
        boolean notPremium;
        boolean userLoading;
        boolean userSeriesAdded;
        String seriesTitle;
        String seriesDescription;
        boolean hasSeries;

        // 0x3d6 is the union of the invalidate bit, the view model bit and the five stream bits. A
        // change in an included binding alone skips all of this computation.
        if ((dirtyFlags & 0x3d6L) != 0) {
            // 0x302 covers invalidate, view model and user series. A non-null UserSeries means the
            // series is added, and the presence of the completion map is recorded as bit 0x80000
            // or 0x40000 for the startedAlready step.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelUserSeriesResult = viewModel.userSeriesResult();
                } else {
                    viewModelUserSeriesResult = null;
                }
                // Local field id 1 routes later emissions of this stream to
                // onChangeViewModelUserSeriesResult.
                updateLiveDataRegistration(1, viewModelUserSeriesResult);
                if (viewModelUserSeriesResult != null) {
                    viewModelUserSeriesResultGetValue = viewModelUserSeriesResult.getValue();
                } else {
                    viewModelUserSeriesResultGetValue = null;
                }
                UserSeries userSeries;
                if (viewModelUserSeriesResultGetValue != null) {
                    userSeries = viewModelUserSeriesResultGetValue.data;
                } else {
                    userSeries = null;
                }
                if (userSeries != null) {
                    completedSessionWithTimestamps = userSeries.getCompletedSessionWithTimestamps();
                } else {
                    completedSessionWithTimestamps = null;
                }
                userSeriesAdded = userSeries != null;
                hasCompletedSessions = completedSessionWithTimestamps != null;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (hasCompletedSessions) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelUserSeriesResult = null;
                viewModelUserSeriesResultGetValue = null;
                userSeriesAdded = false;
                completedSessionWithTimestamps = null;
                hasCompletedSessions = false;
            }

            // 0x304 covers invalidate, view model and series. The title and description come from
            // the loaded Series, and hasSeries stays false while the resource holds no data.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelSeriesResult = viewModel.seriesResult();
                } else {
                    viewModelSeriesResult = null;
                }
                updateLiveDataRegistration(2, viewModelSeriesResult);
                if (viewModelSeriesResult != null) {
                    viewModelSeriesResultGetValue = viewModelSeriesResult.getValue();
                } else {
                    viewModelSeriesResultGetValue = null;
                }
                if (viewModelSeriesResultGetValue != null) {
                    series = viewModelSeriesResultGetValue.data;
                } else {
                    series = null;
                }
                if (series != null) {
                    seriesTitle = series.getTitle();
                    seriesDescription = series.getDescription();
                } else {
                    seriesTitle = null;
                    seriesDescription = null;
                }
                hasSeries = series != null;
            } else {
                viewModelSeriesResult = null;
                viewModelSeriesResultGetValue = null;
                series = null;
                seriesTitle = null;
                seriesDescription = null;
                hasSeries = false;
            }

            // The user stream is read on every pass that clears the 0x3d6 gate, because its status
            // drives userLoading no matter which stream changed.
            LiveData<Resource<User>> viewModelUserResult;
            if (viewModel != null) {
                viewModelUserResult = viewModel.userResult();
            } else {
                viewModelUserResult = null;
            }
            updateLiveDataRegistration(4, viewModelUserResult);
            Resource<User> viewModelUserResultGetValue;
            if (viewModelUserResult != null) {
                viewModelUserResultGetValue = viewModelUserResult.getValue();
            } else {
                viewModelUserResultGetValue = null;
            }

            // 0x314 adds the user and series bits to the invalidate and view model bits. A missing
            // user or a null premium value unboxes to false, which makes notPremium true. A user
            // whose getPremium() returns true gives notPremium false and sets 0x100000.
            if ((dirtyFlags & 0x314L) != 0) {
                User user;
                if (viewModelUserResultGetValue != null) {
                    user = viewModelUserResultGetValue.data;
                } else {
                    user = null;
                }
                notPremium = !ViewDataBinding.safeUnbox(user != null ? user.getPremium() : null);
                if ((dirtyFlags & 0x314L) != 0) {
                    if (notPremium) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                notPremium = false;
            }

            // A missing resource gives a null status, which is not LOADING, so userLoading comes
            // out false.
            userLoading = (viewModelUserResultGetValue != null ? viewModelUserResultGetValue.status : null) == Resource.Status.LOADING;

            if ((dirtyFlags & 0x3d6L) != 0) {
                if (userLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            viewModelUserSeriesResult = null;
            viewModelUserSeriesResultGetValue = null;
            viewModelSeriesResult = null;
            userLoading = false;
            userSeriesAdded = false;
            completedSessionWithTimestamps = null;
            hasCompletedSessions = false;
            viewModelSeriesResultGetValue = null;
            series = null;
            notPremium = false;
            seriesTitle = null;
            seriesDescription = null;
            hasSeries = false;
        }

        // This value is only read when bit 0x80000 shows the map is non-null. An empty map yields
        // false; a map with one entry yields true.
        boolean hasNonEmptyCompletedSessions = (dirtyFlags & 0x80000L) != 0
                ? !(completedSessionWithTimestamps != null ? completedSessionWithTimestamps.isEmpty() : false) : false;

        boolean userOrSeriesLoading;
        boolean showPremiumBanner;
        // Entered when the user is not loading (0x10000) or is not premium (0x200000). The series
        // stream is fetched again because the 0x304 block is skipped when, for example, only the
        // user changed.
        if ((dirtyFlags & 0x210000L) != 0) {
            if (viewModel != null) {
                viewModelSeriesResult = viewModel.seriesResult();
            }
            updateLiveDataRegistration(2, viewModelSeriesResult);
            if (viewModelSeriesResult != null) {
                viewModelSeriesResultGetValue = viewModelSeriesResult.getValue();
            }
            // The series status matters only when the user is not loading. If the user is loading,
            // the value is forced to true below anyway.
            userOrSeriesLoading = (dirtyFlags & 0x10000L) != 0
                    && (viewModelSeriesResultGetValue != null ? viewModelSeriesResultGetValue.status : null) == Resource.Status.LOADING;
            if ((dirtyFlags & 0x200000L) != 0) {
                if (viewModelSeriesResultGetValue != null) {
                    series = viewModelSeriesResultGetValue.data;
                }
                // Position 1 suppresses the banner, and a missing series counts as position 0, so
                // the banner shows. For example, notPremium true with position 3 gives true.
                showPremiumBanner = (series != null ? series.getPosition() : 0) != 1;
            } else {
                showPremiumBanner = false;
            }
        } else {
            userOrSeriesLoading = false;
            showPremiumBanner = false;
        }

        // The loading checks cascade in the order user, series, user series, user session,
        // session. Each step ORs in the one before it and records the outcome as a bit pair, and
        // the next stream is read only when the false bit is set.
        if ((dirtyFlags & 0x3d6L) != 0) {
            if (userLoading) {
                userOrSeriesLoading = true;
            }
            if ((dirtyFlags & 0x3d6L) != 0) {
                if (userOrSeriesLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            userOrSeriesLoading = false;
        }

        // True only when the completion map exists and is non-empty; a map holding two timestamps,
        // for instance, gives true.
        boolean startedAlready = (dirtyFlags & 0x302L) != 0 ? (hasCompletedSessions ? hasNonEmptyCompletedSessions : false) : false;
        // The banner can show only for a non-premium user, and only in a pass where one of the
        // 0x314 bits is set.
        if ((dirtyFlags & 0x314L) == 0 || !notPremium) {
            showPremiumBanner = false;
        }

        boolean userSeriesLoading;
        // Reached only when neither the user nor the series is loading (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelUserSeriesResult = viewModel.userSeriesResult();
            }
            updateLiveDataRegistration(1, viewModelUserSeriesResult);
            if (viewModelUserSeriesResult != null) {
                viewModelUserSeriesResultGetValue = viewModelUserSeriesResult.getValue();
            }
            userSeriesLoading = (viewModelUserSeriesResultGetValue != null ? viewModelUserSeriesResultGetValue.status : null) == Resource.Status.LOADING;
        } else {
            userSeriesLoading = false;
        }

        if ((dirtyFlags & 0x3d6L) != 0) {
            if (userOrSeriesLoading) {
                userSeriesLoading = true;
            }
            if ((dirtyFlags & 0x3d6L) != 0) {
                if (userSeriesLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            userSeriesLoading = false;
        }

        boolean userSessionLoading;
        // Reached only when nothing earlier in the chain is loading (bit 0x400).
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Resource<UserSession>> viewModelUserSessionResult;
            if (viewModel != null) {
                viewModelUserSessionResult = viewModel.userSessionResult();
            } else {
                viewModelUserSessionResult = null;
            }
            updateLiveDataRegistration(7, viewModelUserSessionResult);
            Resource<UserSession> viewModelUserSessionResultGetValue;
            if (viewModelUserSessionResult != null) {
                viewModelUserSessionResultGetValue = viewModelUserSessionResult.getValue();
            } else {
                viewModelUserSessionResultGetValue = null;
            }
            userSessionLoading = (viewModelUserSessionResultGetValue != null ? viewModelUserSessionResultGetValue.status : null) == Resource.Status.LOADING;
        } else {
            userSessionLoading = false;
        }

        if ((dirtyFlags & 0x3d6L) != 0) {
            if (userSeriesLoading) {
                userSessionLoading = true;
            }
            if ((dirtyFlags & 0x3d6L) != 0) {
                if (userSessionLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            userSessionLoading = false;
        }

        boolean sessionLoading;
        // Reached only when the user session is not loading either (bit 0x4000).
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Resource<Session>> viewModelSessionResult;
            if (viewModel != null) {
                viewModelSessionResult = viewModel.sessionResult();
            } else {
                viewModelSessionResult = null;
            }
            updateLiveDataRegistration(6, viewModelSessionResult);
            Resource<Session> viewModelSessionResultGetValue;
            if (viewModelSessionResult != null) {
                viewModelSessionResultGetValue = viewModelSessionResult.getValue();
            } else {
                viewModelSessionResultGetValue = null;
            }
            sessionLoading = (viewModelSessionResultGetValue != null ? viewModelSessionResultGetValue.status : null) == Resource.Status.LOADING;
        } else {
            sessionLoading = false;
        }

        // For example, with the user and series idle and the user series LOADING,
        // userSeriesLoading and then userSessionLoading become true, and showProgress keeps its
        // initial true without the session stream being read. If every stream is idle,
        // showProgress equals sessionLoading, which is false.
        if ((dirtyFlags & 0x3d6L) != 0) {
            if (!userSessionLoading) {
                showProgress = sessionLoading;
            }
        } else {
            showProgress = false;
        }

        // Each group of view updates runs only when one of its inputs changed in this pass, so
        // views whose inputs are unchanged are left alone.
        if ((dirtyFlags & 0x304L) != 0) {
            this.banner.setTitle(seriesTitle);
            TextViewBindingAdapter.setText(this.description, seriesDescription);
            DataBindingHelper.setVisibility(this.mboundView1, hasSeries);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.beginButtonLayout.setAdded(userSeriesAdded);
            this.beginButtonLayout.setStartedAlready(startedAlready);
        }
        // The button label is a fixed string resource, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.beginButtonLayout.setButtonText(getRoot().getResources().getString(R.string.start_series));
        }
        if ((dirtyFlags & 0x314L) != 0) {
            this.beginButtonLayout.setShowPremiumBanner(showPremiumBanner);
        }
        if ((dirtyFlags & 0x3d6L) != 0) {
            this.progressInclude.setShow(showProgress);
        }
        // Runs the includes' own pending bindings now, after their variables were set above, so
        // their views reflect this pass.
        executeBindingsOn(banner);
        executeBindingsOn(beginButtonLayout);
        executeBindingsOn(progressInclude);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
