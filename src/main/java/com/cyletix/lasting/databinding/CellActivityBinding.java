/*
 * Abstract data-binding class for the activity cell. The constructor keeps five references from
 * the layout. The ActivityCell variable lives in the public mCell field: getCell reads it, and the
 * abstract setCell is left to CellActivityBindingImpl. inflate builds the view tree unattached and
 * adds it to root itself only when asked. It then wraps the view in a CellActivityBindingImpl with
 * the default binding component.
 */
package com.cyletix.lasting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell;

/**
 * Holder for the cell_activity layout.
 */
public abstract class CellActivityBinding extends ViewDataBinding {
    public final TextView activityDescription;
    public final AppCompatImageView activityIcon;
    public final TextView addNamesButton;
    public final Barrier barrier;
    public final Barrier barrierBottom;
    public ActivityCell mCell;

    public CellActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView activityDescription, AppCompatImageView activityIcon, TextView addNamesButton, Barrier barrier, Barrier barrierBottom) {
        super(bindingComponent, root, localFieldCount);
        this.activityDescription = activityDescription;
        this.activityIcon = activityIcon;
        this.addNamesButton = addNamesButton;
        this.barrier = barrier;
        this.barrierBottom = barrierBottom;
    }

    public abstract void setCell(ActivityCell Cell);

    public static CellActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Built directly: the app's binder mapper gives cell_activity to the other version's ActivityItemBinding.
        View view = inflater.inflate(com.cyletix.lasting.R.layout.cell_activity, root, false);
        // Inflating with attachToRoot false and adding the view afterwards means a null root
        // yields a detached view instead of an error. A non-null root still supplies the layout
        // params.
        if (attachToRoot && root != null) root.addView(view);
        return new CellActivityBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    public ActivityCell getCell() {
        return mCell;
    }
}

