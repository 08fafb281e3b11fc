/*
 * Provides the "retreatBullets" binding adapter, which fills a LinearLayout with one inflated
 * white arrow-bullet row per string, each row binding its text through the bulletPoint variable.
 */
package com.cyletix.lasting.retreat.binding

import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import com.cyletix.lasting.BR
import com.cyletix.lasting.R

class RetreatViewBinding {

    companion object {

        @JvmStatic
        @BindingAdapter("retreatBullets")
        fun setRetreatBullets(layout: LinearLayout, bulletPoints: List<String>?) {
            bulletPoints?.let {

                // A null or empty list returns early, leaving whatever rows the layout already
                // holds.
                if (it.isNotEmpty()){

                    // Existing rows are cleared first so a rebind replaces the bullets instead of
                    // appending duplicates.
                    layout.removeAllViews()
                    it.forEach { point ->
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(layout.context),
                            R.layout.layout_arrow_bullet_text_white,
                            layout,
                            true
                        ).setVariable(BR.bulletPoint, point)
                    }
                }
            }
        }
    }
}
