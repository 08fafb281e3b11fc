/*
 * Pushes the fields of a ComparisonAnswersCell into a title, a description, a notes label, an
 * unread indicator, the answer sections and a view-answers button, and routes clicks on that
 * button to the cell's listener. A two-bit dirty mask in mDirtyFlags links the pieces: setCell
 * sets 0x1, invalidateAll sets 0x2, and each then requests a rebind. executeBindings later takes
 * and clears the mask under the object lock and refreshes views according to which bits were set.
 * Click handling reads mCell at click time, so replacing the cell redirects clicks without
 * registering a new listener.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellComparisonAnswersLayoutBindingImpl extends CellComparisonAnswersLayoutBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

    /**
     * Both are left null, so mapBindings looks up no included layouts and no views by id, only the
     * tagged views counted in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View unreadIndicator;
    @NonNull
    private final android.widget.TextView notesLabelView;
    @NonNull
    private final android.widget.TextView viewAnswersButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CellComparisonAnswersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views from the hierarchy under root, indexed the way the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Index map: 0 is the root layout, 1 title, 2 description, 3 answerSectionsContainer, 4
     * unreadContainer, 5 unreadIndicator, 6 notesLabelView, 7 viewAnswersButton. The super call
     * passes 0 because no observable fields are watched.
     */
    private CellComparisonAnswersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.answerSectionsContainer.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadIndicator = (android.view.View) bindings[5];
        this.unreadIndicator.setTag(null);
        this.notesLabelView = (android.widget.TextView) bindings[6];
        this.notesLabelView.setTag(null);
        this.viewAnswersButton = (android.widget.TextView) bindings[7];
        this.viewAnswersButton.setTag(null);
        this.title.setTag(null);
        this.unreadContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; the click listener with source id 1 is attached during
        // that pass, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, leaving only the full-rebind bit.
                // That is enough because the 0x3 mask in executeBindings refreshes every view
                // either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5, the cell, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCell((com.cyletix.lasting.session.cells.ComparisonAnswersCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.session.cells.ComparisonAnswersCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 before the rebind is queued; the views themselves
        // update later in executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setCell that races with this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        com.cyletix.lasting.session.cells.ComparisonAnswersCell cell = mCell;
        boolean cellDescriptionNotEmpty = false;
        boolean cellShowButton = false;
        java.lang.String cellNotesLabel = null;
        int cellAnswerCount = 0;
        java.lang.String cellDescription = null;
        boolean cellHasUnreadNotes = false;
        boolean cellTitleNotEmpty = false;
        boolean cellNotesLabelNotNull = false;
        java.util.List<com.cyletix.lasting.session.cells.AnswerSectionCell> cellAnswerSections = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell every value keeps its default: null strings, false flags and a
                // count of 0. The title, description, unread indicator, button and unread
                // container are then all passed false for visibility.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.notesLabel
                    cellNotesLabel = cell.getNotesLabel();
                    // read cell.answerCount
                    cellAnswerCount = cell.getAnswerCount();
                    // read cell.showButton
                    cellShowButton = cell.getShowButton();
                    // read cell.description
                    cellDescription = cell.getDescription();
                    // read cell.hasUnreadNotes
                    cellHasUnreadNotes = cell.getHasUnreadNotes();
                    // read cell.answerSections
                    cellAnswerSections = cell.getAnswerSections();
                }

                // read !TextUtils.isEmpty(cell.title)
                cellTitleNotEmpty = !android.text.TextUtils.isEmpty(cellTitle);
                // read (cell.notesLabel) != (null)
                cellNotesLabelNotNull = (cellNotesLabel) != (null);
                // read !TextUtils.isEmpty(cell.description)
                cellDescriptionNotEmpty = !android.text.TextUtils.isEmpty(cellDescription);
        }
        // Example: a title of "" makes cellTitleNotEmpty false, so the title is passed false. A
        // notesLabel of "" is not null, so unreadContainer is still passed true and shows empty
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cyletix.lasting.session.binding.SessionBindingHelper.setAnswerSections(this.answerSectionsContainer, cellAnswerSections);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, cellDescription);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.description, cellDescriptionNotEmpty);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.unreadIndicator, cellHasUnreadNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesLabelView, cellNotesLabel);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.viewAnswersButton, cellShowButton);
            com.cyletix.lasting.session.binding.SessionBindingHelper.setSeeAllItemsCount(this.viewAnswersButton, cellAnswerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.title, cellTitleNotEmpty);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.unreadContainer, cellNotesLabelNotNull);
        }
        // Runs only when the 0x2 bit is set, so the listener is attached on a full rebind and not
        // on each setCell.
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewAnswersButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback id, and the view argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyletix.lasting.session.cells.ComparisonAnswersCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;

        cellJavaLangObjectNull = (cell) != (null);
        // A click before any cell is set, or on a cell without a listener, does nothing.
        if (cellJavaLangObjectNull) {
            // read cell.getListener()
            com.cyletix.lasting.session.components.ComparisonAnswersLayout.OnComparisonAnswerListener cellGetListener = cell.getListener();

            boolean listenerJavaLangObjectNull = false;

            // cell.getListener() != null
            listenerJavaLangObjectNull = (cellGetListener) != (null);
            if (listenerJavaLangObjectNull) {
                // cell.getListener().onViewAnswersClicked()
                cellGetListener.onViewAnswersClicked();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): full rebind (invalidateAll)
    flag mapping end*/
}
