/*
 * Binds a KeyConceptCell to a three-view constraint layout: the key concept's thumbnail URL and
 * name go to the image and text views, and the image is faded when the concept is locked. setCell
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and pushes the values to the views. setVariable routes variable
 * id 5 to setCell.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellEvbeBexBindingImpl extends CellEvbeBexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills a three-slot array: the root at 0, the image at 1
     * and the text at 2. The private constructor then unpacks that array.
     */
    public CellEvbeBexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellEvbeBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root back to this binding.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marking everything dirty forces a first bind even if setCell is never called, and that
        // first bind writes the null-cell defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the cell changed;
                // executeBindings tests both through the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 5 returns false, so the caller can tell the variable does not belong
        // here; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 5 is the binding id of the "cell" variable
        if (5 == variableId) {
            setCell((com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the setters' lock means a setCell that arrives
            // during binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        float cellKeyConceptKeyConceptUnlockedJavaLangBooleanFalseCellKeyConceptKeyConceptUnlockedJavaLangBooleanTrue = 0;
        boolean cellKeyConceptKeyConceptUnlocked = false;
        java.lang.String cellKeyConceptKeyConceptThumbnailURL = null;
        java.lang.String cellKeyConceptKeyConceptName = null;
        com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell cell = (com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell) mCell;
        com.cyletix.lasting.data.key_concepts.KeyConcept cellKeyConcept = null;

        // With a null cell or a null key concept, unlocked stays false and both strings stay null,
        // so the image gets 0.3 alpha and null is passed for the thumbnail and the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.keyConcept
                    cellKeyConcept = cell.getKeyConcept();
                }


                if (cellKeyConcept != null) {
                    // read cell.keyConcept.unlocked
                    cellKeyConceptKeyConceptUnlocked = cellKeyConcept.isUnlocked();
                    // read cell.keyConcept.thumbnailURL
                    cellKeyConceptKeyConceptThumbnailURL = cellKeyConcept.getThumbnailURL();
                    // read cell.keyConcept.name
                    cellKeyConceptKeyConceptName = cellKeyConcept.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cellKeyConceptKeyConceptUnlocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cell.keyConcept.unlocked ? 1.0f : 0.3f
                cellKeyConceptKeyConceptUnlockedJavaLangBooleanFalseCellKeyConceptKeyConceptUnlockedJavaLangBooleanTrue = ((cellKeyConceptKeyConceptUnlocked) ? (1.0f) : (0.3f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha needs API level 11, so older builds skip the fade but still get the
            // thumbnail and the name.
            if (getBuildSdkInt() >= 11) {

                this.image.setAlpha(cellKeyConceptKeyConceptUnlockedJavaLangBooleanFalseCellKeyConceptKeyConceptUnlockedJavaLangBooleanTrue);
            }
            com.cyletix.lasting.v2.scenes.main.profile.binding.KeyConceptBindingHelper.setUserAndPartnerNames(this.image, cellKeyConceptKeyConceptThumbnailURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cellKeyConceptKeyConceptName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
