/*
 * Binds a session screen layout: it maps twelve views and three included layouts, then feeds six
 * settable variables and several LiveData results of a SessionAutoPlayViewModel into a footer, an
 * info banner and the three included bindings. Each setter and each observed change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks match. Eight view-model results feed one
 * chain of LOADING checks, and the footer is enabled only when none of them is loading. The
 * constructor calls invalidateAll, which sets a bit that every mask contains, so the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.databinding.SessionCompleteFooterBinding;
import session.cell.ComparisonAutoPlayCell;
import session.cell.ShareSessionToggleCell;
import app.session.cells.SessionCompleteFooterCell;
import app.session.cells.SessionInfoBannerCell;
import com.cyletix.lasting.data.notes.Note;
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.data.user_series.UserSeries;
import com.cyletix.lasting.data.user_session.UserSession;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionInfoBannerLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel;
import com.google.android.material.appbar.AppBarLayout;
import app.core.resource.Resource;

import java.util.List;

/**
 * Bits 0 to 11 of mDirtyFlags follow the local field ids used in onFieldChange. Bits 12 to 17
 * follow the six variables, in setter order from setSessionInfo to setAutoPlayViewModel. Bit 18
 * means everything, and higher bits record which way each loading branch went during one pass.
 */
public final class SessionBinding2 extends SessionBinding {

    /**
     * Shared by every instance; lists which included layouts sit in which containing view and
     * which binding slot receives each one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 11 for views that have an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * everything bit 0x40000.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve is the number of binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "layout_small_progress";
        int[] nestedViewIds = new int[1];
        nestedViewIds[0] = com.garvovel.lasting.R.layout.layout_small_progress;
        // The first argument is the slot of the ViewGroup that holds the include: the small
        // progress layout sits in slot 0, the root ConstraintLayout, and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, includedLayouts, new int[]{7}, nestedViewIds);
        includedLayouts = new String[1];
        includedLayouts[0] = "layout_next_session_preview";
        nestedViewIds = new int[1];
        nestedViewIds[0] = com.garvovel.lasting.R.layout.layout_next_session_preview;
        // The next session preview layout sits inside slot 1, the CoordinatorLayout, and its
        // binding goes to slot 6.
        sIncludes.setIncludes(1, includedLayouts, new int[]{6}, nestedViewIds);
        includedLayouts = new String[1];
        includedLayouts[0] = "layout_session_auto_play_header";
        nestedViewIds = new int[1];
        nestedViewIds[0] = com.garvovel.lasting.R.layout.layout_session_auto_play_header;
        // The auto play header layout sits inside slot 2, the LinearLayout, and its binding goes
        // to slot 5.
        sIncludes.setIncludes(2, includedLayouts, new int[]{5}, nestedViewIds);
        // Slots 9 and 10 are filled by mapBindings but handed to no constructor argument below, so
        // only slots 8 and 11 reach the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar_layout, 9);
        sViewsWithIds.put(com.garvovel.lasting.R.id.toolbar, 10);
        sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 11);
    }

    public SessionBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a twelve-element array indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SessionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above: slot 8 is the app bar, 1 the coordinator, 4
        // the footer, 11 the header, 6, 7 and 5 the included bindings, and 3 the info banner.
        super(bindingComponent, root,
                (AppBarLayout) bindings[8],
                (CoordinatorLayout) bindings[1],
                (SessionCompleteFooterLayout) bindings[4],
                (HeaderLayout) bindings[11],
                (SessionDetailBinding2) bindings[6],
                (ContainerBinding2) bindings[7],
                (SessionSharingBinding) bindings[5],
                (SessionInfoBannerLayout) bindings[3]);
        // Tags were used to find these views while mapping; clearing them leaves the views as the
        // layout declared them.
        this.coordinatorLayout.setTag(null);
        this.sessionComplete.setTag(null);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        final LinearLayout mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        // Links each included binding to this one as its parent.
        if (this.sessionInfoBinding != null) {
            setContainedBinding(this.sessionInfoBinding);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        if (this.sessionSharingBinding != null) {
            setContainedBinding(this.sessionSharingBinding);
        }
        this.infoBanner.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be looked up again
        // from the view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // Sets the everything bit and schedules the first executeBindings, which then fills every
        // view.
        invalidateAll();
    }

    /**
     * Executes the binding expressions.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step; a setter that runs during the pass sets
        // fresh bits that are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable into a local once, so the whole pass works from one consistent set
        // of values.
        SessionCompleteFooterCell sessionInfo = this.completeFooterItem;
        ShareSessionToggleCell sessionStatus = this.comparisonStatus;
        boolean autoPlayEnabled = this.showLoading;
        ComparisonAutoPlayCell sessionItem = this.comparisonItem;
        Session session = this.session;
        SessionAutoPlayViewModel autoPlayViewModel = this.autoPlayViewModel;

        String sessionNumberLabel;
        // 0x50000 is the session bit plus the everything bit. A null session gives a null
        // position, which is passed as is to String.format.
        if ((dirtyFlags & 0x50000L) != 0L) {
            Integer sessionPosition = session != null ? session.getPosition() : null;
            sessionNumberLabel = String.format(getRoot().getResources().getString(com.garvovel.lasting.R.string.session_number_p_label), sessionPosition);
        } else {
            sessionNumberLabel = null;
        }

        boolean seriesLoading;
        String seriesTitle;
        boolean hasSessionInfoBanner;
        Session nextUpSession;
        LiveData<Resource<Session>> nextUpSessionLiveData;
        Resource<Session> nextUpSessionResource;
        SessionInfoBannerCell sessionInfoBannerCell;
        // 0x607f5 covers the view-model bit, the everything bit and every observed LiveData slot
        // except the three include slots.
        if ((0x607f5L & dirtyFlags) != 0L) {
            // 0x606f5 is the same set without the banner slot, so a banner change alone never
            // reruns the loading chain.
            long seriesDirty = dirtyFlags & 0x606f5L;
            if (seriesDirty != 0L) {
                LiveData<Resource<Series>> seriesLiveData = autoPlayViewModel != null ? autoPlayViewModel.seriesResult() : null;
                // Registers an observer at local field id 2, so a later series change reaches
                // onFieldChange case 2 and sets bit 4.
                updateLiveDataRegistration(2, seriesLiveData);
                Resource<Series> seriesResource = seriesLiveData != null ? seriesLiveData.getValue() : null;
                // A missing view model, LiveData or Resource leaves the status null, which counts
                // as not loading.
                seriesLoading = (seriesResource != null ? seriesResource.status : null) == Resource.Status.LOADING;
                if (seriesDirty != 0L) {
                    if (seriesLoading) {
                        // Only the not-loading branch bit 0x20000000 is tested later; it lets the
                        // quiz answers result be read.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // 0x60004 is the series bit plus the everything bit, so the title is read only
                // when the series result or everything changed.
                if ((dirtyFlags & 0x60004L) != 0L) {
                    Series series = seriesResource != null ? seriesResource.data : null;
                    seriesTitle = series != null ? series.getTitle() : null;
                } else {
                    seriesTitle = null;
                }
            } else {
                seriesTitle = null;
                seriesLoading = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData<SessionInfoBannerCell> sessionInfoBannerLiveData = autoPlayViewModel != null ? autoPlayViewModel.getSessionInfoBannerCell() : null;
                updateLiveDataRegistration(8, sessionInfoBannerLiveData);
                sessionInfoBannerCell = sessionInfoBannerLiveData != null ? sessionInfoBannerLiveData.getValue() : null;
                // The banner is shown exactly when its LiveData holds a non-null cell.
                hasSessionInfoBanner = sessionInfoBannerCell != null;
            } else {
                sessionInfoBannerCell = null;
                hasSessionInfoBanner = false;
            }
            // The next-up-session LiveData and Resource are kept in outer locals, because the
            // loading check further down reads them again.
            if ((dirtyFlags & 0x60400L) != 0L) {
                nextUpSessionLiveData = autoPlayViewModel != null ? autoPlayViewModel.nextUpSessionResult() : null;
                updateLiveDataRegistration(10, nextUpSessionLiveData);
                nextUpSessionResource = nextUpSessionLiveData != null ? nextUpSessionLiveData.getValue() : null;
                nextUpSession = nextUpSessionResource != null ? nextUpSessionResource.data : null;
            } else {
                nextUpSessionLiveData = null;
                nextUpSessionResource = null;
                nextUpSession = null;
            }
        } else {
            nextUpSessionLiveData = null;
            nextUpSessionResource = null;
            sessionInfoBannerCell = null;
            nextUpSession = null;
            seriesTitle = null;
            seriesLoading = false;
            hasSessionInfoBanner = false;
        }

        // Each loading flag below also takes in the ones before it, so the last one
        // is true while any of the results is loading.
        boolean quizAnswersLoading;
        // Runs only when series was not loading. A LiveData that is skipped is neither read nor
        // registered in this pass.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            LiveData<Resource<List<SharedComparisonQuizAnswer>>> quizAnswersLiveData = autoPlayViewModel != null ? autoPlayViewModel.sessionComparisonQuizAnswersResult() : null;
            updateLiveDataRegistration(0, quizAnswersLiveData);
            Resource<List<SharedComparisonQuizAnswer>> quizAnswersResource = quizAnswersLiveData != null ? quizAnswersLiveData.getValue() : null;
            quizAnswersLoading = (quizAnswersResource != null ? quizAnswersResource.status : null) == Resource.Status.LOADING;
        } else {
            quizAnswersLoading = false;
        }
        // A result further down the chain is read only if all results before it were not loading.
        // Example: series SUCCESS and quiz answers LOADING makes quizAnswersLoading true here,
        // then unreadComparisonsLoading, sessionNotesLoading and every later flag turn true
        // without reading their LiveData, so isLoading is true and footerEnabled is false.
        long loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (seriesLoading) {
                quizAnswersLoading = true;
            }
            if (loadingDirty != 0L) {
                if (quizAnswersLoading) {
                    // 0x200000 is set only in the not-loading case, and it is what the unread
                    // comparisons block tests.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            quizAnswersLoading = false;
        }

        boolean unreadComparisonsLoading;
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData<Resource<List<Session>>> unreadComparisonsLiveData = autoPlayViewModel != null ? autoPlayViewModel.unreadComparisonsResult() : null;
            updateLiveDataRegistration(4, unreadComparisonsLiveData);
            Resource<List<Session>> unreadComparisonsResource = unreadComparisonsLiveData != null ? unreadComparisonsLiveData.getValue() : null;
            unreadComparisonsLoading = (unreadComparisonsResource != null ? unreadComparisonsResource.status : null) == Resource.Status.LOADING;
        } else {
            unreadComparisonsLoading = false;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (quizAnswersLoading) {
                unreadComparisonsLoading = true;
            }
            if (loadingDirty != 0L) {
                if (unreadComparisonsLoading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            unreadComparisonsLoading = false;
        }

        boolean sessionNotesLoading;
        // Reads session notes only when unread comparisons and everything before them were not
        // loading.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData<Resource<List<Note>>> sessionNotesLiveData = autoPlayViewModel != null ? autoPlayViewModel.sessionNotesResult() : null;
            updateLiveDataRegistration(5, sessionNotesLiveData);
            Resource<List<Note>> sessionNotesResource = sessionNotesLiveData != null ? sessionNotesLiveData.getValue() : null;
            sessionNotesLoading = (sessionNotesResource != null ? sessionNotesResource.status : null) == Resource.Status.LOADING;
        } else {
            sessionNotesLoading = false;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (unreadComparisonsLoading) {
                sessionNotesLoading = true;
            }
            if (loadingDirty != 0L) {
                if (sessionNotesLoading) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            sessionNotesLoading = false;
        }

        boolean nextUpSessionLoading;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (autoPlayViewModel != null) {
                nextUpSessionLiveData = autoPlayViewModel.nextUpSessionResult();
            }
            updateLiveDataRegistration(10, nextUpSessionLiveData);
            if (nextUpSessionLiveData != null) {
                nextUpSessionResource = nextUpSessionLiveData.getValue();
            }
            nextUpSessionLoading = (nextUpSessionResource != null ? nextUpSessionResource.status : null) == Resource.Status.LOADING;
        } else {
            nextUpSessionLoading = false;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (sessionNotesLoading) {
                nextUpSessionLoading = true;
            }
            if (loadingDirty != 0L) {
                if (nextUpSessionLoading) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            nextUpSessionLoading = false;
        }

        boolean userSeriesListLoading;
        // Reads the user series list only when the chain so far, ending with the next-up session,
        // was not loading.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData<Resource<List<UserSeries>>> userSeriesListLiveData = autoPlayViewModel != null ? autoPlayViewModel.userSeriesListResult() : null;
            updateLiveDataRegistration(7, userSeriesListLiveData);
            Resource<List<UserSeries>> userSeriesListResource = userSeriesListLiveData != null ? userSeriesListLiveData.getValue() : null;
            userSeriesListLoading = (userSeriesListResource != null ? userSeriesListResource.status : null) == Resource.Status.LOADING;
        } else {
            userSeriesListLoading = false;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (nextUpSessionLoading) {
                userSeriesListLoading = true;
            }
            if (loadingDirty != 0L) {
                if (userSeriesListLoading) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            userSeriesListLoading = false;
        }

        boolean nextUpSeriesLoading;
        // Reads the next-up series only when every earlier result in the chain was not loading.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData<Resource<Series>> nextUpSeriesLiveData = autoPlayViewModel != null ? autoPlayViewModel.nextUpSeriesResult() : null;
            updateLiveDataRegistration(9, nextUpSeriesLiveData);
            Resource<Series> nextUpSeriesResource = nextUpSeriesLiveData != null ? nextUpSeriesLiveData.getValue() : null;
            nextUpSeriesLoading = (nextUpSeriesResource != null ? nextUpSeriesResource.status : null) == Resource.Status.LOADING;
        } else {
            nextUpSeriesLoading = false;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        if (loadingDirty != 0L) {
            if (userSeriesListLoading) {
                nextUpSeriesLoading = true;
            }
            if (loadingDirty != 0L) {
                if (nextUpSeriesLoading) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            nextUpSeriesLoading = false;
        }

        Resource.Status userSessionStartStatus;
        Resource<UserSession> userSessionStartResource;
        boolean isLoading;
        LiveData<Resource<UserSession>> userSessionStartLiveData;
        // The last link of the chain: the user session start result is read when all seven earlier
        // results were not loading.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            userSessionStartLiveData = autoPlayViewModel != null ? autoPlayViewModel.userSessionStartResult() : null;
            updateLiveDataRegistration(6, userSessionStartLiveData);
            userSessionStartResource = userSessionStartLiveData != null ? userSessionStartLiveData.getValue() : null;
            userSessionStartStatus = userSessionStartResource != null ? userSessionStartResource.status : null;
            isLoading = userSessionStartStatus == Resource.Status.LOADING;
        } else {
            isLoading = false;
            userSessionStartStatus = null;
            userSessionStartLiveData = null;
            userSessionStartResource = null;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        boolean anyLoading;
        // anyLoading is true if any of the eight results in the chain is LOADING; when all are
        // SUCCESS, each one is read and anyLoading is false.
        if (loadingDirty != 0L) {
            if (nextUpSeriesLoading) {
                anyLoading = true;
            } else {
                anyLoading = isLoading;
            }
            if (loadingDirty != 0L) {
                if (anyLoading) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            anyLoading = false;
        }
        // Runs in the not-loading case. It reads the user session start result again, falls back
        // to the locals from the block above when there is no view model, and recomputes isLoading
        // from that status.
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData<Resource<UserSession>> startLiveData = autoPlayViewModel != null ? autoPlayViewModel.userSessionStartResult() : userSessionStartLiveData;
            updateLiveDataRegistration(6, startLiveData);
            Resource<UserSession> startResource = startLiveData != null ? startLiveData.getValue() : userSessionStartResource;
            isLoading = (startResource != null ? startResource.status : userSessionStartStatus) == Resource.Status.LOADING;
        }
        loadingDirty = dirtyFlags & 0x606f5L;
        boolean footerEnabled;
        if (loadingDirty != 0L) {
            if (anyLoading) {
                isLoading = true;
            }
            footerEnabled = !isLoading;
        } else {
            isLoading = false;
            footerEnabled = false;
        }

        // 0x41000 is the footer cell bit plus the everything bit. A null cell is not bound, so the
        // footer keeps its previous item.
        if ((dirtyFlags & 0x41000L) != 0L) {
            SessionCompleteFooterLayout footer = this.sessionComplete;
            if (sessionInfo != null) {
                footer.bindItem(sessionInfo);
            }
        }
        // Uses the same 0x606f5 test, so the footer, the progress include and the sharing include
        // get new loading values only after a loading input changed.
        if (loadingDirty != 0L) {
            SessionCompleteFooterLayout footer = this.sessionComplete;
            Boolean enabled = footerEnabled;
            ((SessionCompleteFooterBinding) footer.getMBinding()).setIsEnabled(enabled != null ? enabled.booleanValue() : true);
            // The progress include and the sharing include both receive the combined isLoading
            // value.
            this.progressBinding.setLoading(isLoading);
            this.sessionSharingBinding.setShareEnabled(isLoading);
        }
        // nextUpSession is null when there is no view model, no value or no data, and it is passed
        // on as null.
        if ((dirtyFlags & 0x60400L) != 0L) {
            this.sessionInfoBinding.setSession(nextUpSession);
        }
        // Each of the next four checks pairs one variable bit with the everything bit: 0x8000
        // session item, 0x10000 session, 0x4000 auto play, 0x2000 status.
        if ((0x48000L & dirtyFlags) != 0L) {
            this.sessionSharingBinding.setComparisonItem(sessionItem);
        }
        if ((0x50000L & dirtyFlags) != 0L) {
            this.sessionSharingBinding.setShareSubtitle(sessionNumberLabel);
        }
        if ((0x44000L & dirtyFlags) != 0L) {
            this.sessionSharingBinding.setComparisonEnabled(autoPlayEnabled);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            this.sessionSharingBinding.setShareTitle(seriesTitle);
        }
        if ((0x42000L & dirtyFlags) != 0L) {
            this.sessionSharingBinding.setComparisonStatus(sessionStatus);
        }
        // Visibility follows whether a cell exists; a null cell is not bound, so the layout keeps
        // its last content while hidden.
        if ((dirtyFlags & 0x60100L) != 0L) {
            BindingAdapters.setVisible(this.infoBanner, hasSessionInfoBanner);
            SessionInfoBannerLayout banner = this.infoBanner;
            if (sessionInfoBannerCell != null) {
                banner.bindItem(sessionInfoBannerCell);
            }
        }
        // Runs the included bindings now, after their variables were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(this.sessionSharingBinding);
        executeBindingsOn(this.sessionInfoBinding);
        executeBindingsOn(this.progressBinding);
    }

    /**
     * Each onChange handler accepts only field id 0, the id a whole-value change arrives with,
     * sets its slot's bit and returns true to request a rebind. The include bits 2048, 8 and 2 are
     * tested by no mask in executeBindings; they only make hasPendingBindings true.
     */
    public final boolean onChangeNextSessionPreview(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 3 maps to bit 8.
     */
    public final boolean onChangeSmallProgress(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 1 maps to bit 2.
     */
    public final boolean onChangeAutoPlayHeader(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 is part of the 0x606f5 loading mask, so a next-up series change reruns the loading
     * chain.
     */
    public final boolean onChangeNextUpSeries(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 is in both the 0x606f5 loading mask and the 0x60400 preview mask, so one change
     * refreshes the loading chain and the preview session.
     */
    public final boolean onChangeNextUpSession(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 feeds both the series title and the start of the loading chain.
     */
    public final boolean onChangeSeries(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 is outside the loading mask, so it only refreshes the info banner.
     */
    public final boolean onChangeSessionInfoBanner(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 reruns the loading chain from the top.
     */
    public final boolean onChangeSessionNotes(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 reruns the loading chain from the top.
     */
    public final boolean onChangeUnreadComparisons(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 reruns the loading chain from the top.
     */
    public final boolean onChangeUserSeriesList(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 is tested by the loading chain, which rereads the user session start result.
     */
    public final boolean onChangeUserSessionStart(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's flags first, under the same lock as the writers, then asks each
        // included binding in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionSharingBinding.hasPendingBindings()) {
            return true;
        }
        if (sessionInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x40000 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 262144;
        }
        sessionSharingBinding.invalidateAll();
        sessionInfoBinding.invalidateAll();
        progressBinding.invalidateAll();
        // Marks the included bindings dirty first so the scheduled pass refreshes them too.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included bindings observe their LiveData under the same
        // lifecycle.
        sessionSharingBinding.setLifecycleOwner(lifecycleOwner);
        sessionInfoBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or to an included binding,
        // and any other id is ignored.
        switch (localFieldId) {
            case 0: {
                // Session comparison quiz answers
                boolean changed = false;
                // Field id 0 sets bit 1, which is part of the loading mask.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeAutoPlayHeader(fieldId);
            case 2:
                return onChangeSeries(fieldId);
            case 3:
                return onChangeSmallProgress(fieldId);
            case 4:
                return onChangeUnreadComparisons(fieldId);
            case 5:
                return onChangeSessionNotes(fieldId);
            case 6:
                return onChangeUserSessionStart(fieldId);
            case 7:
                return onChangeUserSeriesList(fieldId);
            case 8:
                return onChangeSessionInfoBanner(fieldId);
            case 9:
                return onChangeNextUpSeries(fieldId);
            case 10:
                return onChangeNextUpSession(fieldId);
            case 11:
                return onChangeNextSessionPreview(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and an unknown id returns false. The Boolean for
        // id 64 is unboxed, so null throws NullPointerException.
        if (18 == variableId) {
            setSessionInfo((SessionCompleteFooterCell) variable);
        }
        else if (62 == variableId) {
            setSessionStatus((ShareSessionToggleCell) variable);
        }
        else if (64 == variableId) {
            setAutoPlayEnabled((Boolean) variable);
        }
        else if (8 == variableId) {
            setSessionItem((ComparisonAutoPlayCell) variable);
        }
        else if (61 == variableId) {
            setSession((Session) variable);
        }
        else if (88 == variableId) {
            setAutoPlayViewModel((SessionAutoPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSessionInfo(SessionCompleteFooterCell sessionInfo) {
        // Each setter stores the value, sets its own bit under the lock, notifies listeners with
        // the same id setVariable uses, and schedules a rebind. Here the bit is 4096, tested by
        // the 0x41000 footer mask.
        this.completeFooterItem = sessionInfo;
        synchronized(this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setSessionStatus(ShareSessionToggleCell sessionStatus) {
        // Bit 8192 drives only the sharing include's comparison status.
        this.comparisonStatus = sessionStatus;
        synchronized(this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setAutoPlayEnabled(boolean autoPlayEnabled) {
        // The value is stored in showLoading, and bit 16384 drives only the sharing include's
        // comparison-enabled value.
        this.showLoading = autoPlayEnabled;
        synchronized(this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setSessionItem(ComparisonAutoPlayCell sessionItem) {
        // Bit 32768 drives only the sharing include's comparison item.
        this.comparisonItem = sessionItem;
        synchronized(this) {
            mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setSession(Session session) {
        // Bit 65536 rebuilds the session number label used as the share subtitle.
        this.session = session;
        synchronized(this) {
            mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setAutoPlayViewModel(SessionAutoPlayViewModel autoPlayViewModel) {
        // Bit 131072 is part of every view-model mask, so a new view model rereads and
        // re-registers each observed LiveData.
        this.autoPlayViewModel = autoPlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final void setShowLoading(boolean showLoading) {
        // The next four setters delegate to the setters above, so both names update the same field
        // and dirty bit.
        setAutoPlayEnabled(showLoading);
    }

    @Override
    public final void setComparisonStatus(ShareSessionToggleCell comparisonStatus) {
        setSessionStatus(comparisonStatus);
    }

    @Override
    public final void setCompleteFooterItem(SessionCompleteFooterCell completeFooterItem) {
        setSessionInfo(completeFooterItem);
    }

    @Override
    public final void setComparisonItem(ComparisonAutoPlayCell comparisonItem) {
        setSessionItem(comparisonItem);
    }
}
