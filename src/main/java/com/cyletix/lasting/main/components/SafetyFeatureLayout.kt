/*
 * Vertical LinearLayout that, once its XML children are inflated, inflates cell_safety_feature
 * into itself through data binding. It then binds a SafetyFeatureCell built from
 * RemoteConfigValues.safetyCalloutBanner. mBinding is assigned only in onFinishInflate, so reading
 * it any earlier throws.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.home.cells2.SafetyFeatureCell
import com.garvovel.lasting.R
import app.databinding.ItemBinding2
import app.remoteconfig.RemoteConfigValues

class SafetyFeatureLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    lateinit var mBinding: ItemBinding2

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.cell_safety_feature,
            this,
            true)!!
        mBinding.item = SafetyFeatureCell(RemoteConfigValues.safetyCalloutBanner)
    }
}
