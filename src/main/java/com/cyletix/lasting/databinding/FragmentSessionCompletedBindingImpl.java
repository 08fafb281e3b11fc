/*
 * Builds the concrete binding for the session-completed screen: mapBindings walks the inflated
 * tree into 16 slots, and the private constructor passes those slots to the base class. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies property observers and
 * requests a rebind. executeBindings then copies and clears the mask and recomputes only the
 * outputs whose bits are set. Those outputs are the session number and series title texts and the
 * visibility of five section layouts, each chosen by whether its cell is non-null. The included
 * next-button binding is invalidated, checked for pending work, handed the lifecycle owner and
 * executed together with this one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Series;
import com.cyletix.lasting.session.cells.ComparisonGuideCell;
import com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell;
import com.cyletix.lasting.session.cells.GrowthReportCell;
import com.cyletix.lasting.session.cells.NextUpCell;
import com.cyletix.lasting.session.cells.NotifyPartnerCell;

public class FragmentSessionCompletedBindingImpl extends FragmentSessionCompletedBinding  {

  /**
   * Records that slot 1 (container) includes session_next_button, and that its binding goes into
   * slot 9.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1
        , new String[] {"session_next_button"}
        , new int[] {9}
        , new int[] {R.layout.session_next_button});
    // Views that have ids but no bound expression, put in slots 10 to 15; slots 0 to 8 hold the
    // root, the included layout and the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.completed_session_swipe_refresh, 10);
    sViewsWithIds.put(R.id.completed_session_scroll_container, 11);
    sViewsWithIds.put(R.id.content_container, 12);
    sViewsWithIds.put(R.id.completed_icon, 13);
    sViewsWithIds.put(R.id.barrier, 14);
    sViewsWithIds.put(R.id.bibliography_button, 15);
  }

  public FragmentSessionCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 16-element array whose indices match sIncludes and sViewsWithIds; the
    // private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSessionCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 is the single observed local field, the included binding, which onFieldChange
    // handles as localFieldId 0. The casts pick each slot by index, for example bindings[0] is the
    // root FrameLayout and bindings[9] is the included binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout) bindings[6]
        , (com.cyletix.lasting.session.components.ComparisonGuideLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (com.cyletix.lasting.views.TouchDetectableScrollView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.cyletix.lasting.session.components.GrowthReportLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[9]
        , (com.cyletix.lasting.session.components.NextUpLayout) bindings[8]
        , (com.cyletix.lasting.session.components.NotifyPartnerSectionLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the bound views, so those views no longer
    // carry them.
    this.comparisonGuidPreviewLayout.setTag(null);
    this.comparisonGuideLayout.setTag(null);
    this.container.setTag(null);
    this.currentSession.setTag(null);
    this.growthReportLayout.setTag(null);
    this.mainContainer.setTag(null);
    // Registers the included binding as a child so that it takes part in this binding's lifecycle.
    setContainedBinding(this.nextButtonLayout);
    this.nextUpLayout.setTag(null);
    this.notifyPartnerLayout.setTag(null);
    this.sessionTitle.setTag(null);
    // Tags the root with this binding so that a later bind on the same root can find it.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 appears in every mask that executeBindings tests (0x82, 0x84, 0x88, 0x90, 0xa0,
        // 0xc0), so each branch runs. For example, 0x80 & 0x82 is 0x80, which is non-zero.
        mDirtyFlags = 0x80L;
    }
    // The child is invalidated as well, so its views are also refreshed on the next pass.
    nextButtonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit, or if the included binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (nextButtonLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one that the matching setter passes to notifyPropertyChanged. An unknown
    // id leaves variableSet false, telling the caller that this layout has no such variable.
    if (57 == variableId) {
      setSession((com.cyletix.lasting.legacy.model.Session) variable);
    }
    else if (18 == variableId) {
      setGrowthReportCell((GrowthReportCell) variable);
    }
    else if (8 == variableId) {
      setComparisonGuidePreviewCell((ComparisonGuidePreviewCell) variable);
    }
    else if (7 == variableId) {
      setComparisonGuideCell((ComparisonGuideCell) variable);
    }
    else if (39 == variableId) {
      setNotifyPartnerCell((NotifyPartnerCell) variable);
    }
    else if (38 == variableId) {
      setNexUpCell((NextUpCell) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Writes the field before raising bit 0x2 under the lock, so a pass that sees the bit also reads
   * the new session.
   */
  public void setSession(@Nullable com.cyletix.lasting.legacy.model.Session Session) {
    this.mSession = Session;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // requestRebind schedules a later executeBindings rather than running it now, so several
    // setter calls in a row share one pass.
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  /**
   * Bit 0x4 feeds only the visibility of growthReportLayout.
   */
  public void setGrowthReportCell(@Nullable GrowthReportCell GrowthReportCell) {
    this.mGrowthReportCell = GrowthReportCell;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  /**
   * Bit 0x8 feeds only the visibility of comparisonGuidPreviewLayout.
   */
  public void setComparisonGuidePreviewCell(@Nullable ComparisonGuidePreviewCell ComparisonGuidePreviewCell) {
    this.mComparisonGuidePreviewCell = ComparisonGuidePreviewCell;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Bit 0x10 feeds only the visibility of comparisonGuideLayout.
   */
  public void setComparisonGuideCell(@Nullable ComparisonGuideCell ComparisonGuideCell) {
    this.mComparisonGuideCell = ComparisonGuideCell;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Bit 0x20 feeds only the visibility of notifyPartnerLayout.
   */
  public void setNotifyPartnerCell(@Nullable NotifyPartnerCell NotifyPartnerCell) {
    this.mNotifyPartnerCell = NotifyPartnerCell;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  /**
   * Bit 0x40 feeds only the visibility of nextUpLayout.
   */
  public void setNexUpCell(@Nullable NextUpCell NexUpCell) {
    this.mNexUpCell = NexUpCell;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included binding so that both observe under the same lifecycle.
    nextButtonLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, the included nextButtonLayout, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
    // Only fieldId 0 raises bit 0x1 and returns true; other field ids report no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so a setter running during this pass sets a fresh
    // bit for the next pass and its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.legacy.model.Session session = mSession;
    int sessionPosition = 0;
    Series sessionParentSeries = null;
    java.lang.String currentSessionTitle = null;
    com.cyletix.lasting.session.cells.GrowthReportCell growthReportCell = mGrowthReportCell;
    com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell comparisonGuidePreviewCell = mComparisonGuidePreviewCell;
    boolean ComparisonGuidePreviewCellIsNull = false;
    boolean ComparisonGuideCellIsNull = false;
    com.cyletix.lasting.session.cells.ComparisonGuideCell comparisonGuideCell = mComparisonGuideCell;
    java.lang.String sessionCompletedSessionTitleAndroidStringSessionNumberP = null;
    com.cyletix.lasting.session.cells.NotifyPartnerCell notifyPartnerCell = mNotifyPartnerCell;
    com.cyletix.lasting.session.cells.NextUpCell nexUpCell = mNexUpCell;
    boolean NextUpLayoutNexUpCellIsNull = false;
    boolean GrowthReportLayoutGrowthReportCellIsNull = false;
    boolean NotifyPartnerSectionLayoutNotifyPartnerCell = false;

    // Runs when the session bit 0x2 or the invalidate-all bit 0x80 is set.
    if ((dirtyFlags & 0x82L) != 0) {



            // With a null session, sessionPosition stays 0 and sessionParentSeries stays null. The
            // number text is then the label formatted with 0, and the title is null.
            if (session != null) {
                // read session.position
                sessionPosition = session.position;
                // read session.getParentSeries()
                sessionParentSeries = session.getParentSeries();
            }

            // read @string/session_number_p_label
            sessionCompletedSessionTitleAndroidStringSessionNumberP = currentSession.getResources().getString(R.string.session_number_p_label);


            // read String.format(@string/session_number_p_label, session.position)
            sessionCompletedSessionTitleAndroidStringSessionNumberP = java.lang.String.format(sessionCompletedSessionTitleAndroidStringSessionNumberP, sessionPosition);

        // The series title is read only when a parent series exists; otherwise currentSessionTitle
        // stays null and setText receives null.
        if(sessionParentSeries != null) {
            // read session.getParentSeries().title
            currentSessionTitle = sessionParentSeries.title;
        }
    }

    if ((dirtyFlags & 0x84L) != 0) {

            // Despite its name, this boolean becomes true exactly when growthReportCell is
            // non-null. The four flags below follow the same pattern.
            if(growthReportCell != null) {
                GrowthReportLayoutGrowthReportCellIsNull = true;
            }
    }

    if ((dirtyFlags & 0x88L) != 0) {

            if(comparisonGuidePreviewCell != null) {
                ComparisonGuidePreviewCellIsNull = true;
            }
    }

    if ((dirtyFlags & 0x90L) != 0) {

            if(comparisonGuideCell != null) {
                ComparisonGuideCellIsNull = true;
            }
    }

    if ((dirtyFlags & 0xa0L) != 0) {

            if(notifyPartnerCell != null) {
                NotifyPartnerSectionLayoutNotifyPartnerCell = true;
            }
    }

    if ((dirtyFlags & 0xc0L) != 0) {

            if(nexUpCell != null) {
                NextUpLayoutNexUpCellIsNull = true;
            }
    }
    // Each section passes whether its cell is present to DataBindingHelper.setVisibility, and only
    // when that cell's bit or 0x80 is set.
    if ((dirtyFlags & 0x88L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.comparisonGuidPreviewLayout, ComparisonGuidePreviewCellIsNull);
    }
    if ((dirtyFlags & 0x90L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.comparisonGuideLayout, ComparisonGuideCellIsNull);
    }
    // Both texts share the 0x82 mask because both come from the session.
    if ((dirtyFlags & 0x82L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentSession, sessionCompletedSessionTitleAndroidStringSessionNumberP);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitle, currentSessionTitle);
    }
    if ((dirtyFlags & 0x84L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.growthReportLayout, GrowthReportLayoutGrowthReportCellIsNull);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.nextUpLayout, NextUpLayoutNexUpCellIsNull);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.notifyPartnerLayout, NotifyPartnerSectionLayoutNotifyPartnerCell);
    }
    // Runs the child's pending bindings at the end of every pass, whichever bits were set.
    executeBindingsOn(nextButtonLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nextButtonLayout
      flag 1 (0x2L): session
      flag 2 (0x4L): growthReportCell
      flag 3 (0x8L): comparisonGuidePreviewCell
      flag 4 (0x10L): comparisonGuideCell
      flag 5 (0x20L): notifyPartnerCell
      flag 6 (0x40L): nexUpCell
      flag 7 (0x80L): null
    flag mapping end*/
}
