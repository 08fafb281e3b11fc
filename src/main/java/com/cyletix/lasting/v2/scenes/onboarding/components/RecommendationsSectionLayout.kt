/*
 * Compound view that inflates cell_recommendations_section into itself and keeps the generated
 * binding for its BindingLinearLayout base, which is typed to SeriesModel data.
 */
package com.cyletix.lasting.v2.scenes.onboarding.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.RecommendationsBinding
import app.ui.base.BindingLinearLayout
import app.series.SeriesModel
import com.garvovel.lasting.R

class RecommendationsSectionLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : BindingLinearLayout<SeriesModel, RecommendationsBinding>(context, attrs, defStyleAttr, defStyleRes) {

	init {
		// Because attachToRoot is true, the inflated views become children of this layout itself.
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_recommendations_section, this, true)
	}
}
