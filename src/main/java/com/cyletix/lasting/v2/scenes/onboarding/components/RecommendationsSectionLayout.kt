package com.cyletix.lasting.v2.scenes.onboarding.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ContentBinding
import app.ui.base.BindingLinearLayout
import model.SeriesModel

/**
 * JvmOverloads creates the constructors used when the view is inflated from XML.
 */
class RecommendationsSectionLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : BindingLinearLayout<SeriesModel, ContentBinding>(context, attrs, defStyleAttr, defStyleRes) {

	init {
		// Attaching to this layout makes the content its children.
		mBinding = ContentBinding.inflate(LayoutInflater.from(context), this, true)
	}
}
