/*
 * Binds a workshop category section cell to a title view and a recycler list: it sets the title
 * text, adds an end arrow when the section offers viewing categories, and pushes the category
 * items into an existing WorkshopAdapter. Bit 1 marks a new viewModel from setVariable, and bit 2
 * marks a full invalidate. executeBindings clears both bits under the lock and recomputes
 * everything when either bit is set.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.TextBindingAdapter
import ui.header.BaseHeaderCell
import util.DimensionUtils
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.adapter.WorkshopAdapter
import com.garvovel.lasting.R

class WorkshopListBinding private constructor(bindingComponent: DataBindingComponent, root: View,
            bindings: Array<Any?>
) : ListWithTitleBinding(bindingComponent, root, bindings[1] as TextView, bindings[2] as RecyclerView) {
    /**
     * Starts at -1, but init sets it to 2 through invalidateAll before the first bind.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    
    /**
     * Maps three slots with no extra id table: 0 is the root layout, 1 the title and 2 the list.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)) {
    }
    init {
        this.titleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        itemList.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    
    override fun invalidateAll(): Unit {
        synchronized(this) {
                // Overwrites any pending bit with 2, which passes the 3 mask in executeBindings.
                mDirtyFlags = 2
        }
        requestRebind();
    }
    
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false;
    }
    
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true;
        when (variableId) {
        7 -> {
            // Stores the cell and sets bit 1 so that the next bind re-reads the title, the arrow
            // flag and the items; any other id returns false.
            viewModel = value as WorkshopCategorySectionCell?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(7)
            requestRebind()
        }
        else -> variableSet = false
        }
        return variableSet;
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = viewModel
        
        var modelShowViewCategories: Boolean = false
        var modelWorkshopCategories: List<com.cyletix.lasting.workshops.cells.BaseWorkshopCell>? = null
        var modelTitle: String? = null
        var arrowDrawable: Drawable? = null
        // With a null model the title is cleared and the arrow removed, because both values stay
        // null.
        if (((dirtyFlags and 3.toLong())) != 0L) {
            if (model != null) {
                modelTitle = model.title
                modelShowViewCategories = model.showViewCategories
                modelWorkshopCategories = model.workshopCategories
            }
            // Branch flag, not read again
            dirtyFlags = dirtyFlags or (if (modelShowViewCategories) 8L else 4L)
            if ((modelShowViewCategories)) {
                arrowDrawable = DimensionUtils.getDrawable(titleView.context, R.drawable.ic_arrow_forward)
            }
        }
        if (((dirtyFlags and 3.toLong())) != 0L) {
            TextBindingAdapter.setDrawableEnd(titleView, arrowDrawable)
            TextBindingAdapter.setText(titleView, modelTitle)
            val itemList = this.itemList
            // Items are replaced only when the list is non-empty and the recycler already holds a
            // WorkshopAdapter. A null or empty list, or any other adapter, leaves the items shown
            // as they were; for example, an empty category list keeps the previous section's
            // items.
            if (!(modelWorkshopCategories == null || modelWorkshopCategories.isEmpty()) && itemList.adapter != null && itemList.adapter is WorkshopAdapter) {
                val adapter = itemList.adapter
                (adapter as WorkshopAdapter).setItems(modelWorkshopCategories)
            }
        }
    }
}
