/*
 * Vertical LinearLayout base that binds a cell object into the data-binding layout held in
 * mBinding. Subclasses must assign mBinding before bind runs.
 */
package com.cyletix.lasting.common.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding

/**
 * JvmOverloads produces the constructor overloads that XML inflation needs.
 */
open class BaseLinearLayout<T : Any, DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

   lateinit var mBinding: DB

    init {
        orientation = VERTICAL
    }

    open fun bind(cell: T) {
        // 5 is the generated data-binding variable id the cell is bound to
        mBinding.setVariable(5, cell)
        mBinding.executePendingBindings()
    }

}
