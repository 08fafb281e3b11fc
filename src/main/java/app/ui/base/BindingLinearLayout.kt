/*
 * A vertical LinearLayout whose subclasses assign mBinding and then push items into it through
 * bindItem.
 */
package app.ui.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding

open class BindingLinearLayout<T, DB : ViewDataBinding> : LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyle, defStyleRes) {
        orientation = VERTICAL
    }

    /**
     * Must be set before bindItem is called, or the lateinit access throws.
     */
    lateinit var mBinding: DB

    fun bindItem(value: T) {
        // Set the item on binding variable 7, then refresh the views
        mBinding.setVariable(7, value)
        // Applies the new value to the views now rather than on the next frame.
        mBinding.executePendingBindings()
    }
}
