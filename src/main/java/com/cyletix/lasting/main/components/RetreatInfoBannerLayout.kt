/*
 * Custom banner view that inflates its own binding when constructed and, once XML inflation
 * finishes, fills the title from the remote-config retreat home-tab content. If the right-arrow
 * drawable resolves, the drawable is tinted white and placed inside a space-padded title; if it
 * doesn't, the plain title is shown.
 */
package com.cyletix.lasting.main.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.graphics.drawable.DrawableCompat
import base.BaseLayout
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.garvovel.lasting.R
import databinding.LayoutRetreatBannerBinding
import extensions.withDrawableAt
import models.RetreatInfoBannerModel
import util.Utils

class RetreatInfoBannerLayout(context: Context, attrs: AttributeSet?) :
    BaseLayout<RetreatInfoBannerModel, LayoutRetreatBannerBinding>(
        context, attrs, 0, 0
    ) {

    init {
        // attachToRoot is true and this runs in init, so mBinding is already set when
        // onFinishInflate reads it.
        mBinding = LayoutRetreatBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val ib = Utils.getDrawable(context, R.drawable.ic_arrow_right_no_padding)

        if (ib != null) {

            // the arrow drawable is placed at the end of the padded title
            val v = RemoteConfig.retreatFullPriceDetails.homeTabContent.title.plus("    ")
            val d = DrawableCompat.wrap(ib)
            d.setTint(Color.WHITE)

            // lastIndex is the last padding space: a 7-character title plus four spaces has length
            // 11, so the drawable goes at index 10.
            mBinding.bannerTitle.text = v.withDrawableAt(d, v.lastIndex)
        }
        else {
            mBinding.bannerTitle.text = RemoteConfig.retreatFullPriceDetails.homeTabContent.title
        }
    }

    interface RetreatActionListener {
        fun onRetreatClicked()
    }
}
