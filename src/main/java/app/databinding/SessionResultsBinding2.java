/*
 * Binds a SessionResultsViewModel to a results screen. The footer text shows the current page's
 * title, an included status binding receives a flag that is true once a chain of five loading
 * results has finished, and an included progress binding is shown while any of them is loading.
 * executeBindings reads the results in a fixed order: user, session, user series, recommendations,
 * quiz answers. It looks up and observes a later LiveData only after each earlier one has left
 * LOADING, and records each decision as an extra bit in its local copy of the flags. LiveData
 * changes come back through onFieldChange, which sets the dirty bit that the matching masks test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;
import adapters.TextBindingAdapter;

import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.data.user_series.UserSeries;
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel;
import com.garvovel.core.domain.model.User;

import java.util.List;

public final class SessionResultsBinding2 extends SessionResultsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 512.
   */
  public long mDirtyFlags = -1L;

  static {
    // Five slots: slot 0 is the root, slots 2 and 3 are the included layouts named below, slot 1
    // is the remaining tagged TextView and slot 4 is the content_container view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] includeNames = new String[] {"layout_next_button_no_shadow", "layout_small_progress"};
    sIncludes.setIncludes(
      0,
      includeNames
    ,
      new int[] {2, 3},
      new int[] {com.garvovel.lasting.R.layout.layout_next_button_no_shadow, com.garvovel.lasting.R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvovel.lasting.R.id.content_container, 4);
  }


  public SessionResultsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SessionResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      (LinearLayout) bindings[4],
      (TextFlagBinding) bindings[2],
      (ContainerBinding2) bindings[3],
      (TextView) bindings[1]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding nextButton = this.statusFlag;
    if (nextButton != null) {
      // Registers the included binding as contained by this one, so its rebind requests are routed
      // through this binding.
      setContainedBinding(nextButton);
    }
    ViewDataBinding progress = this.container;
    if (progress != null) {
      setContainedBinding(progress);
    }
    this.footerText.setTag(null);

    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x200 (512) is part of every mask executeBindings tests, so all values are recomputed;
      // both included bindings are invalidated too.
      mDirtyFlags = 512L;
    }

    this.statusFlag.invalidateAll();
    this.container.invalidateAll();
    this.requestRebind();
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Pending work in either included binding also counts, because executeBindings is what runs
    // it.
    if (statusFlag.hasPendingBindings()) {
      return true;
    }

    if (container.hasPendingBindings()) {
      return true;
    }

    return false;
  }


  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same owner, so their own LiveData observation follows this
    // lifecycle.
    statusFlag.setLifecycleOwner(lifecycleOwner);
    container.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    SessionResultsViewModel viewModel = this.viewModel;
    // Starts true so that a loading recommendations result keeps the progress visible; only a
    // non-loading one lets the quiz answers state decide.
    boolean showProgress = true;
    String pageTitle = null;
    boolean isUserResultLoading = false;
    boolean isUserResultDone = false;

    // Bits 0x1 and 0x10 are outside this mask, so a change on local field 0 or 4 alone recomputes
    // nothing here.
    if ((dirtyFlags & 0x3eeL) != 0L) {

        // Mask 0x320 is the view model (0x100), a full refresh (0x200) and the page LiveData
        // (0x20); only these refresh the footer title.
        if ((dirtyFlags & 0x320L) != 0L) {
          LiveData<Page> liveDataPage = null;
          if (viewModel != null) {
            // read viewModel.page
            liveDataPage = viewModel.getPage();
          }
          // Observing under local id 5 routes page changes back through onFieldChange to
          // onChangeViewmodelPage.
          updateLiveDataRegistration(5, liveDataPage);

          Page page = null;
          if (liveDataPage != null) {
            // read viewModel.page.getValue()
            page = liveDataPage.getValue();
          }
          if (page != null) {
            // read viewModel.page.getValue().getTitle()
            pageTitle = page.getTitle();
          }
        }
        // Mask 0x3ce covers the view model, a full refresh and the five result LiveData (0x2, 0x4,
        // 0x8, 0x40, 0x80), which are every input of the loading chain.
        if ((dirtyFlags & 0x3ceL) != 0L) {
          LiveData<Resource<User>> liveDataUserResult = null;
          if (viewModel != null) {
            // read viewModel.userResult
            liveDataUserResult = viewModel.userResult();
          }
          updateLiveDataRegistration(6, liveDataUserResult);

          Resource<User> userResult = null;
          if (liveDataUserResult != null) {
            // read viewModel.userResult.getValue()
            userResult = liveDataUserResult.getValue();
          }
          Resource.Status userResultStatus = null;
          if (userResult != null) {
            // read viewModel.userResult.getValue().status
            userResultStatus = userResult.status;
          }
          // A null status, as when there is no view model or no value yet, counts as not loading
          // and so as done.
          isUserResultLoading = userResultStatus == Resource.Status.LOADING;
          isUserResultDone = userResultStatus != Resource.Status.LOADING;
          // Bits from 0x1000 up are local markers that are never stored in mDirtyFlags: 0x200000
          // or 0x100000 records whether the user result is loading, 0x2000 or 0x1000 whether it is
          // done, and the later reads test them.
          if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isUserResultLoading) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
          }
          if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isUserResultDone) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
          }
        }
    }

    boolean isSessionResultDone = false;
    boolean isSessionResultLoading = false;
    // 0x102000 is set only when the user result is not loading, so the session result is neither
    // read nor observed while the user result loads.
    if ((dirtyFlags & 0x102000L) != 0L) {
      LiveData<Resource<Session>> liveDataSessionResult = null;
      if (viewModel != null) {
        // read viewModel.sessionResult
        liveDataSessionResult = viewModel.sessionResult();
      }
      updateLiveDataRegistration(3, liveDataSessionResult);

      Resource<Session> sessionResult = null;
      if (liveDataSessionResult != null) {
        // read viewModel.sessionResult.getValue()
        sessionResult = liveDataSessionResult.getValue();
      }
      Resource.Status sessionResultStatus = null;
      if (sessionResult != null) {
        // read viewModel.sessionResult.getValue().status
        sessionResultStatus = sessionResult.status;
      }
      // Both values are narrowed by the user result: done needs the user-done marker 0x2000, and
      // loading needs 0x100000 (user not loading) plus a session status of LOADING.
      isSessionResultDone = (dirtyFlags & 0x2000L) != 0L && sessionResultStatus != Resource.Status.LOADING;
      isSessionResultLoading = (dirtyFlags & 0x100000L) != 0L && sessionResultStatus == Resource.Status.LOADING;
    }

    if ((dirtyFlags & 0x3ceL) != 0L) {
        // done only while every earlier result is done, loading as soon as one is loading
        if (!isUserResultDone) {
            isSessionResultDone = false;
        }
        if (isUserResultLoading) {
            isSessionResultLoading = true;
        }
        // Markers 0x800 or 0x400 and 0x80000 or 0x40000 record session done and session loading
        // for the next stage.
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isSessionResultDone) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isSessionResultLoading) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
    }
    else {
        // With no chain input dirty, every stage is false and the included bindings are left
        // untouched further down.
        isSessionResultLoading = false;
        isSessionResultDone = false;
    }

    boolean isUserSeriesDone = false;
    boolean isUserSeriesLoading = false;
    // 0x40800 holds only when the session stage is not loading, which in turn needs the user stage
    // not loading.
    if ((dirtyFlags & 0x40800L) != 0L) {
      LiveData<Resource<List<UserSeries>>> liveDataUserSeriesListResult = null;
      if (viewModel != null) {
        // read viewModel.userSeriesListResult
        liveDataUserSeriesListResult = viewModel.userSeriesListResult();
      }
      updateLiveDataRegistration(7, liveDataUserSeriesListResult);

      Resource<List<UserSeries>> userSeriesListResult = null;
      if (liveDataUserSeriesListResult != null) {
        // read viewModel.userSeriesListResult.getValue()
        userSeriesListResult = liveDataUserSeriesListResult.getValue();
      }
      Resource.Status userSeriesListResultStatus = null;
      if (userSeriesListResult != null) {
        // read viewModel.userSeriesListResult.getValue().status
        userSeriesListResultStatus = userSeriesListResult.status;
      }
      isUserSeriesDone = (dirtyFlags & 0x800L) != 0L && userSeriesListResultStatus != Resource.Status.LOADING;
      isUserSeriesLoading = (dirtyFlags & 0x40000L) != 0L && userSeriesListResultStatus == Resource.Status.LOADING;
    }

    // Same propagation as for the session stage: an unfinished session stage clears done, and a
    // loading one forces loading.
    if ((dirtyFlags & 0x3ceL) != 0L) {
        if (!isSessionResultDone) {
            isUserSeriesDone = false;
        }
        if (isSessionResultLoading) {
            isUserSeriesLoading = true;
        }
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isUserSeriesDone) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isUserSeriesLoading) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
    }
    else {
        isUserSeriesLoading = false;
        isUserSeriesDone = false;
    }

    boolean isRecommendationsDone = false;
    boolean isRecommendationsLoading = false;
    // 0x18000 holds once the user series stage is done or not loading; recommendations are read
    // only then.
    if ((dirtyFlags & 0x18000L) != 0L) {
      LiveData<Resource<List<Series>>> liveDataSeriesRecommendationsResult = null;
      if (viewModel != null) {
        // read viewModel.seriesRecommendationsResult
        liveDataSeriesRecommendationsResult = viewModel.seriesRecommendationsResult();
      }
      updateLiveDataRegistration(2, liveDataSeriesRecommendationsResult);

      Resource<List<Series>> seriesRecommendationsResult = null;
      if (liveDataSeriesRecommendationsResult != null) {
        // read viewModel.seriesRecommendationsResult.getValue()
        seriesRecommendationsResult = liveDataSeriesRecommendationsResult.getValue();
      }
      Resource.Status seriesRecommendationsResultStatus = null;
      if (seriesRecommendationsResult != null) {
        // read viewModel.seriesRecommendationsResult.getValue().status
        seriesRecommendationsResultStatus = seriesRecommendationsResult.status;
      }
      isRecommendationsDone = (dirtyFlags & 0x8000L) != 0L && seriesRecommendationsResultStatus != Resource.Status.LOADING;
      isRecommendationsLoading = (dirtyFlags & 0x10000L) != 0L && seriesRecommendationsResultStatus == Resource.Status.LOADING;
    }

    if ((dirtyFlags & 0x3ceL) != 0L) {
        if (!isUserSeriesDone) {
            isRecommendationsDone = false;
        }
        if (isUserSeriesLoading) {
            isRecommendationsLoading = true;
        }
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isRecommendationsDone) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x3ceL) != 0L) {
            if (isRecommendationsLoading) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
    }
    else {
        isRecommendationsLoading = false;
        isRecommendationsDone = false;
    }

    boolean isQuizAnswersLoading;
    boolean isQuizAnswersDone;
    // Quiz answers are read last, only when the recommendations stage is done (0x800000) or not
    // loading (0x1000000).
    if ((dirtyFlags & 0x1800000L) != 0L) {
      LiveData<Resource<List<SessionQuizAnswer>>> liveDataQuizAnswersResult = null;
      if (viewModel != null) {
        // read viewModel.quizAnswersResult
        liveDataQuizAnswersResult = viewModel.quizAnswersResult();
      }
      updateLiveDataRegistration(1, liveDataQuizAnswersResult);

      Resource<List<SessionQuizAnswer>> quizAnswersResult = null;
      if (liveDataQuizAnswersResult != null) {
        // read viewModel.quizAnswersResult.getValue()
        quizAnswersResult = liveDataQuizAnswersResult.getValue();
      }
      Resource.Status quizAnswersResultStatus = null;
      if (quizAnswersResult != null) {
        // read viewModel.quizAnswersResult.getValue().status
        quizAnswersResultStatus = quizAnswersResult.status;
      }
      isQuizAnswersLoading = (dirtyFlags & 0x1000000L) != 0L && quizAnswersResultStatus == Resource.Status.LOADING;
      isQuizAnswersDone = (dirtyFlags & 0x800000L) != 0L && quizAnswersResultStatus != Resource.Status.LOADING;
    }
    else {
      isQuizAnswersLoading = false;
      isQuizAnswersDone = false;
    }

    boolean isEverythingDone;
    // Everything is done only when recommendations and quiz answers are both done, and
    // showProgress ends as recommendations loading or quiz answers loading. Example: a user result
    // in LOADING gives markers 0x200000 and 0x1000, so no later LiveData is read and each stage
    // inherits loading; showProgress is true and isEverythingDone is false.
    if ((dirtyFlags & 0x3ceL) != 0L) {
        isEverythingDone = isRecommendationsDone ? isQuizAnswersDone : false;
        if (!isRecommendationsLoading) {
            showProgress = isQuizAnswersLoading;
        }
    }
    else {
        showProgress = false;
        isEverythingDone = false;
    }

    if ((dirtyFlags & 0x3ceL) != 0L) {
      // The included status binding gets the all-done flag, and the progress binding gets its
      // visibility.
      this.statusFlag.setFlag(isEverythingDone);
      this.container.setVisible(showProgress);
    }

    if ((dirtyFlags & 0x320L) != 0L) {
      // pageTitle stays null when there is no view model, page LiveData or page value.
      TextBindingAdapter.setText(this.footerText, pageTitle);
    }
    // Runs the included bindings after their variables were set above, so they bind the new values
    // in this same pass.
    executeBindingsOn(statusFlag);
    executeBindingsOn(container);
  }

  // field id 0 notifies a change of all properties of the observed object
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the slots passed to updateLiveDataRegistration (1 quiz answers, 2
    // recommendations, 3 session, 5 page, 6 user, 7 user series). Each handler sets one dirty bit
    // and returns true only for field id 0. Example: a user result change sets 0x40, which is
    // inside 0x3ce but not 0x320, so the loading chain is recomputed and the footer is not.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeViewmodelQuizAnswersResult(fieldId);
      case 2 :
        return onChangeViewmodelSeriesRecommendationsResult(fieldId);
      case 3 :
        return onChangeViewmodelSessionResult(fieldId);
      case 4 :
        return onChangePageTitleLayout(fieldId);
      case 5 :
        return onChangeViewmodelPage(fieldId);
      case 6 :
        return onChangeViewmodelUserResult(fieldId);
      case 7 :
        return onChangeViewmodelUserSeriesListResult(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewmodelPage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePageTitleLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewmodelSessionResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewmodelSeriesRecommendationsResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewmodelQuizAnswersResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewmodelUserResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewmodelUserSeriesListResult(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 88 is accepted; other ids return false.
    if (88 == variableId) {
        setViewModel((SessionResultsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SessionResultsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x100 lies in every mask that executeBindings tests, so a new view model refreshes
      // both the footer and the whole loading chain.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }


}
