/*
 * Inflates layout_session_results_content as a TwoTextBinding through DataBindingUtil and stores
 * it as mBinding. The @JvmOverloads constructors let the layout be built from XML or from code.
 */
package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.session.cells.SessionResultsContentCell
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextBinding
import com.garvovel.lasting.R
import app.ui.base.BindingLinearLayout

class SessionResultsContentLayout @JvmOverloads constructor(context: Context,
                                  attrs: AttributeSet? = null,
                                    defStyleAttr: Int = 0,
                                    defStyleRes: Int = 0): BindingLinearLayout<SessionResultsContentCell, TwoTextBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating in init rather than onFinishInflate means the binding also exists when the view is
     * created in code, where onFinishInflate is not called.
     */
    init {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<TwoTextBinding>(inflater, R.layout.layout_session_results_content, this, true)
        mBinding = binding
    }

}
